/*
 * Keeps a channel only when $exclude does not contain it; contains relies on Channel equality, and
 * an empty list keeps every channel.
 */
package app.epg;

import java.util.ArrayList;

import channel.Channel;

public final class ExcludeListPredicate extends qa.h_2 implements pa.l_2 {
    public final ArrayList<Channel> $exclude;

    public ExcludeListPredicate(ArrayList<Channel> arrayList) {
        super(1);
        this.$exclude = arrayList;
    }

    @Override
    public final Object b(Object obj) {
        Channel channel = (Channel) obj;
        return Boolean.valueOf(!this.$exclude.contains(channel));
    }
}
