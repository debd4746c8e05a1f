/*
 * Callback that casts its single argument to an EpgSourceRegistry.Source and closes that source.
 * The PlaylistStore.Account passed to the constructor is not stored.
 */
package app.ui.actions;

import app.epg.EpgSourceRegistry;
import app.playlists.PlaylistStore;

public final class DismissDialogCallback extends qa.h_2 implements pa.l_2 {
    @Override
    public final Object b(Object obj) {
        EpgSourceRegistry.Source source = (EpgSourceRegistry.Source) obj;
        u9.a_2.a(-7148259711958109696L);
        source.close();
        return kotlin.Unit.INSTANCE;
    }

    public DismissDialogCallback(PlaylistStore.Account account) {
        super(1);
    }
}
