/*
 * Delivers a finished page load to a ChannelsFragment on the thread that runs it. Results apply
 * only when their requestId still equals the fragment's currentRequestId. In that case the panel
 * title becomes the node's name, the items become currentItems, and the same list goes to the
 * panel adapter. Exceptions are caught and logged.
 */
package app.ui.actions;

import android.widget.TextView;
import app.playlist2.PlaylistNode;
import app.util.AppConstants;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PageLoadRunnable implements Runnable {

    public final int requestId;
    public final ChannelsFragment host;
    public final PlaylistNode state;
    public final List items;

    public PageLoadRunnable(int i, ChannelsFragment channelsFragment, PlaylistNode node, ArrayList list) {
        this.requestId = i;
        this.host = channelsFragment;
        this.state = node;
        this.items = list;
    }

    @Override
    public final void run() {
        ChannelsFragment channelsFragment = this.host;
        try {
            // Only apply results that belong to the latest request.
            if (this.requestId == channelsFragment.currentRequestId.get()) {
                ChannelsFragment.ChannelPanel channelPanel = channelsFragment.channelPanel;
                TextView textView = (channelPanel == null ? null : channelPanel).titleView;
                String nodeLabel = (this.state.info).name;
                textView.setText(nodeLabel);
                List items = this.items;
                // A null list becomes a one-element immutable list holding defaultItem, so the
                // adapter never receives null.
                List items2 = items == null ? Collections.singletonList(channelsFragment.defaultItem) : items;
                // currentItems is updated before submit, so the fragment's state and the adapter's
                // contents hold the same list.
                channelsFragment.currentItems = items2;
                ChannelsFragment.ChannelPanel channelPanel2 = channelsFragment.channelPanel;
                (channelPanel2 == null ? null : channelPanel2).getAdapter().submit(items2);
            }
        } catch (Exception e) {
            fa.d_2 logger = AppConstants.logger;
            AppConstants.log(null, e);
        }
    }
}
