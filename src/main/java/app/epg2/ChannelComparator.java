package app.epg2;

import java.util.Comparator;

import channel.Channel;

/** Orders the channels of a load by playlist, then by name. */
public final class ChannelComparator<T> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        Channel first = (Channel) a;
        Channel second = (Channel) b;
        int byNumber = Integer.compare(first.number, second.number);
        return byNumber != 0 ? byNumber : com.google.android.gms.internal.cast.e0_2.e(first.name, second.name);
    }
}
