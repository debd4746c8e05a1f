/*
 * Appends the channels a ChannelLoader loads to the shared list and answers whether that list is
 * now non-empty, which withFallback uses to decide whether to keep the loader.
 */
package app.playlist;

import java.util.ArrayList;
import java.util.List;

import channel.Channel;

public final class ListCollector extends qa.h_2 implements pa.l_2 {
    public final List<Channel> list;

    public ListCollector(ArrayList list) {
        super(1);
        this.list = list;
    }

    @Override
    public final Object b(Object v) {
        List<Channel> channels = ((ChannelLoader) v).loadChannels();
        List<Channel> collected = this.list;
        collected.addAll(channels);
        return !collected.isEmpty();
    }
}
