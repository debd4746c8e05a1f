/*
 * Goes through the channels of the scroll state's group, narrowed by the id array from the Lazy
 * callback, and takes each channel's prefs. Each prefs for which c0_2.b holds on its marked value
 * and Boolean.TRUE gets marked set to FALSE and fires AppState.cacheManager.commitTrigger, once
 * per prefs changed. Prefs that fail that check are left as they are and fire nothing.
 */
package app.ui.actions;

import java.util.ArrayList;
import java.util.Iterator;

import fa.Lazy;
import fa.Lazy2;
import kotlin.Unit;
import ga.Arrays2;
import ga.Collections2;
import app.epg.ChannelPrefs;
import app.epg.ChannelLoader;
import app.epg.AppState;
import pa.Function0;
import qa.Lambda;
import channel.Channel;

public final class RefreshAction2 extends Lambda implements Function0 {
    public final ScrollState state;
    /**
     * The Lazy is read up to twice per channel, and only its int array decides which streamIndex
     * values pass.
     */
    public final Lazy<int[]> callback;

    public RefreshAction2(ScrollState scrollState, Lazy2 lazy2) {
        super(0);
        this.state = scrollState;
        this.callback = lazy2;
    }

    @Override
    public final Object invoke() {
        ScrollState scrollState = this.state;
        // Channels are fetched for the state's own group, not for every group.
        Iterable channels = ChannelLoader.getChannels(AppState.channelLoader, scrollState.group, false, true, false, false, 58);
        ArrayList arrayList = new ArrayList();
        for (Object obj : channels) {
            Channel channel = (Channel) obj;
            // An empty id array means no filter, so every channel of the group is kept. Otherwise
            // only channels whose streamIndex is in the array are kept.
            boolean isEmpty = this.callback.getValue().length == 0;
            if (isEmpty || Arrays2.contains(this.callback.getValue(), channel.streamIndex)) {
                arrayList.add(obj);
            }
        }
        // Maps the kept channels to their prefs objects, in the loader's order.
        ArrayList arrayList2 = new ArrayList(Collections2.sizeOrDefault(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((Channel) it.next()).getPrefs());
        }
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            ChannelPrefs channelPrefs = (ChannelPrefs) it2.next();
            if (androidx.lifecycle.c0_2.b(channelPrefs.marked, Boolean.TRUE)) {
                channelPrefs.marked = Boolean.FALSE;
                // The trigger fires inside the loop, so five changed prefs fire it five times.
                AppState.cacheManager.commitTrigger.trigger();
            }
        }
        new ScrollState(scrollState.source, scrollState.group, null, scrollState.selection, true, null, 32);
        return Unit.INSTANCE;
    }
}
