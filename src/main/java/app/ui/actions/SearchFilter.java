/*
 * Holds a search query and removes from a node list every node whose name does not contain it,
 * ignoring case.
 */
package app.ui.actions;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.playlist2.PlaylistNode;

/** The text typed to search a node's children; a blank query keeps them all. */
public final class SearchFilter {
    /**
     * The field is volatile, so a query set on one thread is seen by apply on another.
     */
    public volatile String query;

    public void apply(PlaylistNode parent, List list) {
        String text = query;
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        // Both sides are lowercased in the default locale; for example, the query " News " matches
        // "BBC NEWS".
        String needle = text.trim().toLowerCase(Locale.getDefault());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            PlaylistNode node = (PlaylistNode) it.next();
            String name = node.info.name;
            // Nodes with no name are removed as well, which requires a list that supports
            // Iterator.remove.
            if (name == null || !name.toLowerCase(Locale.getDefault()).contains(needle)) {
                it.remove();
            }
        }
    }
}
