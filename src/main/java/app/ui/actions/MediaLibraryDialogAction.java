/*
 * Opens the media library menu: it takes a playlist snapshot with getSnapshot(true), calls
 * VodLibrary.startLoad, and shows a MenuEntry titled with the media library text whose action is a
 * DrainQueueAction over the snapshot, a new IntHolder and the builder.
 */
package app.ui.actions;

import app.epg.AppState;
import app.epg.PlaylistManager;
import app.palette.MenuEntry;
import bg.varnalan.tv.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class MediaLibraryDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingsMenuBuilder $manager;

    public MediaLibraryDialogAction(SettingsMenuBuilder settingsMenuBuilder) {
        super(0);
        this.$manager = settingsMenuBuilder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The snapshot is taken before startLoad runs, and this same snapshot object goes to the
        // DrainQueueAction.
        PlaylistManager.Snapshot snapshot = AppState.playlistManager.getSnapshot(true);
        app.epg.VodLibrary.startLoad();
        qa.IntHolder holder = new qa.IntHolder();
        int i = R.string.settings_media_library;
        new MenuEntry(OttApp.Companion.getInstance().getString(i), new DrainQueueAction(snapshot, holder, this.$manager)).show(this.$manager.owner.getFragmentManager());
        return Unit.INSTANCE;
    }
}
