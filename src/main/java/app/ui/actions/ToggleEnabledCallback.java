/*
 * Callback that sets a ChannelMenu.ItemToggle to the opposite of the stored node's current
 * favorite state. It only updates the toggle: favorites are read here, never written.
 */
package app.ui.actions;

import app.epg.AppState;
import epg.FavoritesStore;
import app.palette.ChannelMenu;
import app.playlist2.PlaylistNode;

public final class ToggleEnabledCallback extends qa.h_2 implements pa.l_2 {
    public final PlaylistNode channelGroup;

    @Override
    public final Object b(Object item) {
        ChannelMenu.ItemToggle toggle = (ChannelMenu.ItemToggle) item;
        FavoritesStore favorites = AppState.favorites;
        PlaylistNode channelGroup = this.channelGroup;
        // With a node that is already a favorite, the toggle is set unchecked, and with one that
        // is not, it is set checked.
        toggle.setChecked(!favorites.isFavorite(channelGroup));
        return kotlin.Unit.INSTANCE;
    }

    public ToggleEnabledCallback(PlaylistNode channelGroup) {
        super(1);
        this.channelGroup = channelGroup;
    }
}
