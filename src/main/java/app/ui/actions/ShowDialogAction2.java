/*
 * Asks the shared playlist manager to show the stored playlist node in the stored activity, with
 * flags true and false and mask 24, then returns Unit.
 */
package app.ui.actions;

import android.app.Activity;

import kotlin.Unit;
import app.epg.AppState;
import app.epg.PlaylistManager;
import app.playlist2.PlaylistNode;
import pa.Function0;
import qa.Lambda;

public final class ShowDialogAction2 extends Lambda implements Function0 {
    public final Activity activity;
    public final PlaylistNode node;

    public ShowDialogAction2(Activity activity, PlaylistNode playlistNode) {
        super(0);
        this.activity = activity;
        this.node = playlistNode;
    }

    @Override
    public final Object invoke() {
        PlaylistManager.show(AppState.playlistManager, this.activity, this.node, true, false, 24);
        return Unit.INSTANCE;
    }
}
