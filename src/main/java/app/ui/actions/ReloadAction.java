/*
 * Reloads a playlist node and then reopens it. It asks the shared playlists to reload the node,
 * runs the optional completion callback, and then constructs a new PlaylistDialog for the same
 * activity, node and callback.
 */
package app.ui.actions;

import android.app.Activity;

import app.epg.AppState;
import app.playlist2.PlaylistNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function0 {
    public final PlaylistNode request;
    public final Function0<Unit> onDone;
    public final Activity activity;

    public ReloadAction(final PlaylistNode node, final Function0<Unit> function0, final Activity activity) {
        super(0);
        this.request = node;
        this.onDone = function0;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The reload runs first, so the dialog built below works from the reloaded node.
        AppState.playlists.reload(this.request, true);
        final Function0<Unit> onDone = this.onDone;
        // onDone may be null, in which case the call is skipped.
        if (onDone != null) {
            onDone.invoke();
        }
        new PlaylistDialog(this.activity, null, this.request, this.onDone, false, null, 50);
        return Unit.INSTANCE;
    }
}
