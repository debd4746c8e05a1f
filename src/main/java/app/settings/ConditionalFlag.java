/*
 * Returns TRUE only when PaletteState is not active and PlaylistStore.hasReadyAccount() is true,
 * otherwise FALSE. SettingsScreen pairs it with the PREV_ITEMS_COUNT entry.
 */
package app.settings;

import app.palette.PaletteState;
import app.playlists.PlaylistStore;

public final class ConditionalFlag extends qa.h_2 implements pa.l_2 {
    public static final ConditionalFlag INSTANCE = new ConditionalFlag();

    public ConditionalFlag() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        if (!PaletteState.Companion.isActive()) {
            PlaylistStore playlistStore = PlaylistStore.INSTANCE;
            // Reached only while the palette is inactive.
            if (PlaylistStore.hasReadyAccount()) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
