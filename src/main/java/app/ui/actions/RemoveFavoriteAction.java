/*
 * Each time it is invoked, removes the captured PlaylistNode from favorites in the shared
 * AppState.nodeStore and returns Unit.
 */
package app.ui.actions;

import app.epg.AppState;
import app.playlist2.PlaylistNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveFavoriteAction extends Lambda implements Function0 {
    public RemoveFavoriteAction(PlaylistNode item) { super(0); this.item = item; }
    public final PlaylistNode item;

    @Override
    public final Object invoke() {
        AppState.nodeStore.removeFavorite(this.item);
        return Unit.INSTANCE;
    }
}
