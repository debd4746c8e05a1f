package app.epg2;

import app.epg.NameComparator;

import java.util.Comparator;

import channel.Channel;

/** Orders the channels of a load by number, then by name (NameComparator). */
public final class ChannelComparator<T> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        Channel first = (Channel) a;
        Channel second = (Channel) b;
        int byNumber = Integer.compare(first.number, second.number);
        return byNumber != 0 ? byNumber : new NameComparator<>().compare(first, second);
    }
}
