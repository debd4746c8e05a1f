/*
 * Each invoke schedules a new ChannelChangedPredicate for the captured node on AppState.scheduler,
 * so repeated calls schedule repeated entries.
 */
package app.ui.actions;

import app.epg.AppState;
import app.playlist2.PlaylistNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScheduleSyncAction extends Lambda implements Function0 {

    public final PlaylistNode state;

    public ScheduleSyncAction(PlaylistNode node) {
        super(0);
        this.state = node;
    }

    @Override
    public final Object invoke() {
        AppState.scheduler.schedule(new ChannelChangedPredicate(this.state));
        return Unit.INSTANCE;
    }
}
