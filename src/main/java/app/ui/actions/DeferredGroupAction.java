/*
 * Prepares a playlist node if it is a deferred group, then queues a DeferredShowTask for the
 * dialog, node and fragment on the main handler.
 */
package app.ui.actions;


import app.epg.ChannelOpener;
import app.palette.ChannelDialog;
import app.playlist2.PlaylistNode;
import app.util.AppConstants;
import channel.ChannelType;

public final class DeferredGroupAction extends qa.h_2 implements pa.a_2 {
    public final PlaylistNode group;
    public final ChannelDialog callback;
    public final ChannelsFragment listener;

    public DeferredGroupAction(PlaylistNode nd, ChannelDialog dlg, ChannelsFragment frag) {
        super(0);
        this.group = nd;
        this.callback = dlg;
        this.listener = frag;
    }

    @Override
    public final Object k() {
        PlaylistNode node = this.group;
        boolean deferred = node.type == ChannelType.DeferredGroup;
        if (deferred) {
            // Preparation runs on the calling thread and finishes before the show task is queued.
            ChannelOpener.prepareGroup(null, node);
        }
        // wait is -1, which is not above zero, so the task is posted at once rather than delayed.
        long wait = Integer.valueOf(-1).longValue();
        Runnable tsk = new DeferredShowTask(this.callback, node, this.listener);
        if (wait <= 0L) {
            AppConstants.mainHandler.getValue().post(tsk);
        } else {
            AppConstants.mainHandler.getValue().postDelayed(tsk, wait);
        }
        return kotlin.Unit.INSTANCE;
    }
}
