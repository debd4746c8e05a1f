/*
 * Stores the activity's current channel order as one entry of a cached map keyed by list index,
 * then emits the updated map as a new CacheEvent.
 */
package studio.daldefen.ottnavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import qa.h_2;

import pa.a_2;

import kotlin.Unit;

import events.ProviderKind;

import app.storage.EventLogger;

import events.CacheEvent;

import app.widgets.ChannelItem;

import channel.Channel;

import app.strings.StringDecoder;

public final class SaveChannelListAction extends h_2 implements a_2 {
    public final StudioActivity activity;
    public final int index;

    @Override
    public final Object k() {
        ProviderKind store = ProviderKind.INSTANCE;
        CacheEvent load = EventLogger.load(store, null);
        Map map;
        // With no stored event, or an event whose entries are null, ga.o_2.i is used as the
        // starting map.
        if (load == null || (map = load.entries) == null) {
            map = ga.o_2.i;
        }
        // The HashMap copy is what receives the put below, so the loaded event's own map is not
        // modified.
        HashMap channelLists = new HashMap<>(map);
        // Index 3 becomes key "3"; an existing entry under that key is replaced.
        String key = String.valueOf(this.index);
        CopyOnWriteArrayList<ChannelItem> items = this.activity.channelItems;
        ArrayList ids = new ArrayList<>();
        // Iterating a CopyOnWriteArrayList walks a snapshot, so concurrent edits don't throw here.
        // Items with no channel or a null key are skipped, and the rest keep list order.
        for (ChannelItem item : items) {
            Channel channel = item.getChannel();
            String id;
            if (channel != null) {
                id = channel.key;
            } else {
                id = null;
            }
            if (id != null) {
                ids.add(id);
            }
        }
        // The collected ids and a decoded string go to ga.l_2.h0, and its result becomes the value
        // stored under the index key.
        channelLists.put(key, ga.l_2.h0(ids, StringDecoder.decode(-7148211213187403264L), null, null, null, 62));
        ProviderKind.INSTANCE.emit(new CacheEvent(null, channelLists, null, 11));
        return Unit.INSTANCE;
    }

    public SaveChannelListAction(int i, StudioActivity studioActivity) {
        super(0);
        this.index = i;
        this.activity = studioActivity;
    }
}
