/*
 * Selects from a channel collection the channels whose hasArchive flag is set; ChannelListLoader
 * uses the result to choose channels for a second, per-channel load.
 */
package app.schedule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.functions.Function0;

import app.internal.Lambda;

import channel.Channel;

public final class AvailableItemsSupplier extends Lambda implements Function0 {
    public final Collection<Channel> items;

    @Override
    public final Object invoke() {
        ArrayList list = new ArrayList<>();
        Iterator<Channel> iterator = items.iterator();

        while (iterator.hasNext()) {
            Channel channel = iterator.next();
            if (channel.hasArchive) {
                list.add(channel);
            }
        }

        // Each call builds a new list in the collection's iteration order; with no archive
        // channels it is empty, and that second pass is skipped.
        return list;
    }

    public AvailableItemsSupplier(ArrayList list) {
        super(0);
        this.items = list;
    }
}
