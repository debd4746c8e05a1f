/*
 * Flips a playlist node's favorite state. k reads isFavorite from AppState.favorites and writes
 * the opposite with setFavorite, so each run undoes the one before it.
 */
package app.ui.actions;

import app.epg.AppState;
import epg.FavoritesStore;
import app.playlist2.PlaylistNode;

public final class ToggleChannelAction extends qa.h_2 implements pa.a_2 {
    public final PlaylistNode channel;

    @Override
    public final Object k() {
        FavoritesStore favorites = AppState.favorites;
        PlaylistNode channel = this.channel;
        boolean nextState = !favorites.isFavorite(channel);
        favorites.setFavorite(channel, nextState);
        return kotlin.Unit.INSTANCE;
    }

    public ToggleChannelAction(PlaylistNode channel) {
        super(0);
        this.channel = channel;
    }
}
