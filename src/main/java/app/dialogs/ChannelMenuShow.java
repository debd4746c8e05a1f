package app.dialogs;

import android.app.Activity;

import app.epg.AppState;
import app.epg.PlaylistRepository;
import app.palette.ChannelMenu;
import app.playlist2.PlaylistNode;
import kotlin.Unit;

/** A menu of a group's entries; picking one opens it as the playlist screens do. */
public final class ChannelMenuShow {
    public final PlaylistNode group;
    public final boolean sidePanel;

    public ChannelMenuShow(PlaylistNode group, boolean sidePanel) {
        this.group = group;
        this.sidePanel = sidePanel;
    }

    public void show(Activity activity) {
        ChannelMenu menu = new ChannelMenu(group.label, null, sidePanel, 2);
        for (PlaylistNode child : group.children) {
            ChannelMenu.addItem(menu, child.label, null, null, false, false, null, null, null,
                    null, null, false, null, null, null, () -> {
                        PlaylistRepository.show(AppState.playlistManager, activity, child, false, false, 0);
                        return Unit.INSTANCE;
                    }, 32766);
        }
        menu.show(activity);
    }
}
