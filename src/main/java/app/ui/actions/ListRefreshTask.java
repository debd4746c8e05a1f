/*
 * A Runnable that puts channels into a ChannelsFragment's channel panel list. It uses the list it
 * was given, or, when constructed with null, a one-element list of the fragment's selected
 * channel. Any exception is logged through AppConstants.logError instead of escaping run.
 */
package app.ui.actions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import fa.Lazy2;
import kc.AppConstants;
import pd.ChannelList;

public final class ListRefreshTask implements Runnable {

    public final ChannelsFragment owner;
    public final List list;

    public ListRefreshTask(ChannelsFragment channelsFragment, ArrayList arrayList) {
        this.owner = channelsFragment;
        this.list = arrayList;
    }

    @Override
    public final void run() {
        ChannelsFragment channelsFragment = this.owner;
        try {
            ChannelList list2 = channelsFragment.channelPanel.getList();
            List list = this.list;
            // Without an explicit list, only the selected channel is refreshed
            List singletonList = list == null ? Collections.singletonList(channelsFragment.selectedChannel) : list;
            list2.setItems(singletonList);
        } catch (Exception e10) {
            Lazy2 mainHandler = AppConstants.mainHandler;
            AppConstants.logError(null, e10);
        }
    }
}
