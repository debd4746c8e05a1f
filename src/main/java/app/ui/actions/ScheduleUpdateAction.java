/*
 * Queues a SaveIfAbsentAction for the playlist node through AppState.runTask, but only while the
 * node's state is not marked saved. A node that is already saved causes no work.
 */
package app.ui.actions;

import app.epg.AppState;
import app.epg.SaveIfAbsentAction;
import app.playlist2.PlaylistNode;

public final class ScheduleUpdateAction extends qa.h_2 implements pa.a_2 {
    public final PlaylistNode request;

    public ScheduleUpdateAction(PlaylistNode node) {
        super(0);
        this.request = node;
    }

    @Override
    public final Object k() {
        AppState.epgLoader.getClass();
        PlaylistNode node = this.request;
        if (!node.state.saved) {
            AppState.runTask(new SaveIfAbsentAction(null, node));
        }
        return kotlin.Unit.INSTANCE;
    }
}
