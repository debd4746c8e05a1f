/*
 * Turns the children of the fragment's current playlist node into a list of pairs of display name
 * and node, keeping child order. Nodes the playlist manager reports as hidden are left out unless
 * the fragment's showHidden flag is set. The result is a new ArrayList built on every invoke.
 */
package app.ui.actions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import fa.Pair;
import ga.Collections2;
import app.epg.AppState;
import app.playlist2.PlaylistNode;
import pa.Function0;
import qa.Lambda;

public final class BuildItemsAction extends Lambda implements Function0 {
    public final BrowseFragment holder;

    public BuildItemsAction(BrowseFragment browseFragment) {
        super(0);
        this.holder = browseFragment;
    }

    @Override
    public final Object invoke() {
        PlaylistNode playlistNode = this.holder.currentNode;
        // Iterating a CopyOnWriteArrayList walks a snapshot, so children added or removed
        // meanwhile do not break the loop.
        CopyOnWriteArrayList<PlaylistNode> playlistNode2 = playlistNode.children;
        ArrayList arrayList = new ArrayList();
        for (Object obj : playlistNode2) {
            PlaylistNode playlistNode3 = (PlaylistNode) obj;
            if (this.holder.showHidden || !AppState.playlistManager.isHidden(playlistNode3)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(Collections2.sizeOrDefault(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            PlaylistNode playlistNode4 = (PlaylistNode) it.next();
            // The name comes from the node's info, so each pair reads as the label and the node it
            // stands for.
            arrayList2.add(new Pair(playlistNode4.info.name, playlistNode4));
        }
        return arrayList2;
    }
}
