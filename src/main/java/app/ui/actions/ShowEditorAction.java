/*
 * When k runs, it dispatches a RemoveEntriesAction for the stored playlist node through
 * AppState.dispatch. Before that, AppState.favorites is fetched and getClass throws if it is null.
 */
package app.ui.actions;

import app.epg.AppState;
import epg.FavoritesStore;
import app.epg.RemoveEntriesAction;
import app.playlist2.PlaylistNode;

public final class ShowEditorAction extends qa.h_2 implements pa.a_2 {
    public final PlaylistNode channel;

    @Override
    public final Object k() {
        FavoritesStore favorites = AppState.favorites;
        PlaylistNode c = this.channel;
        favorites.getClass();
        AppState.dispatch(new RemoveEntriesAction(c));
        return kotlin.Unit.INSTANCE;
    }

    public ShowEditorAction(PlaylistNode channel) {
        super(0);
        this.channel = channel;
    }
}
