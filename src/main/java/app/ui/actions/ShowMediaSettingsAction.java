/*
 * Deferred call that opens the playlist manager's dialog for one playlist node, passing the
 * activity, the node and the values true, true and 16 to showNodeDialog$default.
 */
package app.ui.actions;

import android.app.Activity;

import app.epg.AppState;
import app.epg.PlaylistManager;
import app.playlist2.PlaylistNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowMediaSettingsAction extends Lambda<Unit> implements Function0<Unit> {
    public final Activity $activity;
    /**
     * Despite its name, this field holds the PlaylistNode given to the constructor.
     */
    public final PlaylistNode $listener;

    public ShowMediaSettingsAction(Activity $outer, PlaylistNode playlistNode) {
        super(0);
        this.$activity = $outer;
        this.$listener = playlistNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        PlaylistManager.showNodeDialog$default(AppState.playlistManager, this.$activity, this.$listener, true, true, 16);
        return Unit.INSTANCE;
    }
}
