/*
 * Renumbers a list of channels consecutively, starting from startIndex. Each new number is stored
 * in the channel's EPG prefs order, and the number is cleared from another channel that already
 * held it. Before changing anything it takes a snapshot of the saved orders of all channels listed
 * by ChannelRegistry. It then applies the assignments in list order and commits the cache editor
 * after each one. onDone runs at the end if it is set.
 */
package app.ui.actions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.epg.AppState;
import app.epg.CacheManager;
import app.epg.ChannelPrefs;
import app.epg.ChannelRegistry;
import channel.Channel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChannelNumberAssigner extends Lambda implements Function0 {
    /**
     * The first number handed out. For example, 5 with three channels gives them 5, 6 and 7.
     */
    public final int startIndex;
    public final Function0<Unit> onDone;
    public final fa.a_2<List<Channel>> channels;

    public ChannelNumberAssigner(int i, Function0<Unit> function0, fa.a_2<? extends List<Channel>> channels) {
        super(0);
        startIndex = i;
        onDone = function0;
        this.channels = (fa.a_2<List<Channel>>) (fa.a_2) channels;
    }

    @Override
    public final Object invoke() {
        CacheManager cacheManager = AppState.cacheManager;
        // The iteration order of this list decides which channel gets which number.
        Iterable orderedChannels = ChannelOrderDialog.channelsOf(channels);
        int capacity;
        // LinkedHashMap keeps insertion order, so the write loop below applies numbers in list
        // order. The capacity is never below 16.
        LinkedHashMap newOrders = new LinkedHashMap<>((capacity = androidx.lifecycle.c0_2.u(ga.g_2.Q(orderedChannels))) < 16 ? 16 : capacity);
        Iterator iterator = orderedChannels.iterator();
        int index = startIndex;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Channel channel = (Channel) next;
            // If a channel appears twice, put keeps its first position but the later value, and
            // index still advances. So [A, B, A] from 1 gives B=2 and A=3.
            newOrders.put(next, index);
            index++;
        }
        // Throws NullPointerException before any work if AppState.cacheManager is null.
        cacheManager.getClass();
        Iterable allChannels = ChannelRegistry.listChannels(AppState.state, null, false, false, false, false, 63);
        ArrayList orderPairs = new ArrayList();
        Iterator channelIterator = allChannels.iterator();

        while (channelIterator.hasNext()) {
            Channel channel = (Channel) channelIterator.next();
            Pair pair = null;
            Integer order = channel.getEpg().order;
            // Channels with no saved order add no pair, so they can never be treated as a previous
            // holder below.
            if (order != null) {
                int orderValue = order;
                pair = new Pair(orderValue, channel);
            }

            if (pair != null) {
                orderPairs.add(pair);
            }
        }

        // Built once from orders read before any change, so a holder found below loses its order
        // only while it still holds that number.
        Map channelsByOrder = ga.u_2.V(orderPairs);
        Iterator entryIterator = newOrders.entrySet().iterator();

        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            Channel channel = (Channel) entry.getKey();
            int newOrderValue = ((Number) entry.getValue()).intValue();
            ChannelPrefs prefs = channel.getEpg();
            prefs.order = newOrderValue;
            CacheManager manager = AppState.cacheManager;
            // The commit runs once per assigned channel, so numbers already written stay saved
            // even if a later step throws.
            manager.editor.commit();
            Channel previous = (Channel) channelsByOrder.get(newOrderValue);
            // Example: A held 1 and B held 2, and the list is [B, A] from 1. B gets 1; the
            // snapshot says A held 1 and A still has 1, so A's order is cleared. Then A gets 2;
            // the snapshot says B held 2, but B now has 1, so B keeps its new number.
            if (previous != null && !androidx.lifecycle.c0_2.b(previous, channel)
                    && Integer.valueOf(newOrderValue).equals(previous.getEpg().order)) {
                ChannelPrefs previousPrefs = previous.getEpg();
                previousPrefs.order = null;
                manager.editor.commit();
            }
        }

        Function0<Unit> callback = onDone;
        // onDone is optional; without it, the renumbering finishes silently.
        if (callback != null) {
            callback.invoke();
        }

        return Unit.INSTANCE;
    }
}
