/*
 * Builds a ChannelMenu titled with the group's label and adds one entry per child, each tied to a
 * ShowDialogAction2 for that child, then shows the menu on the given activity.
 */
package app.dialogs;

import android.app.Activity;

import app.palette.ChannelMenu;
import app.playlist2.PlaylistNode;
import app.ui.actions.ShowDialogAction2;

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
        // Entries follow the order of the group's children list, and a group with no children
        // gives a menu with no entries.
        for (PlaylistNode child : group.children) {
            ChannelMenu.addItem(menu, child.label, null, null, false, false, null, null, null,
                    null, null, false, null, null, null, new ShowDialogAction2(activity, child), 32766);
        }
        menu.show(activity);
    }
}
