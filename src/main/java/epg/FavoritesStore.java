/*
 * Reads gather every entry of the store through Bus into a Collector. Writes run the
 * save-if-absent action or the remove action with k().
 */
package epg;

import java.util.ArrayList;
import java.util.List;

import app.epg.RemoveEntriesAction;
import app.epg.SaveIfAbsentAction;
import app.playlist2.PlaylistNode;
import storage.Bus;
import storage.Collector;
import storage.Entry;

/** The favourite VOD nodes, kept in the "vdfd" store by node key and folder path. */
public class FavoritesStore {
    public static final String STORE = "vdfd";

    public final List<Entry> entries() {
        List<Entry> entries = new ArrayList<>();
        Bus.read(STORE, new Collector(entries));
        return entries;
    }

    public final boolean isFavorite(PlaylistNode node) {
        // Each call re-reads the whole store and compares by the node's info key, so an empty
        // store gives false.
        String key = node.info.getKey();
        for (Entry entry : entries()) {
            if (entry.key.equals(key)) {
                return true;
            }
        }
        return false;
    }

    public final void setFavorite(PlaylistNode node, boolean favorite) {
        if (favorite) {
            // Saving goes through the save-if-absent action, so marking a node that is already a
            // favourite twice needs no check here.
            new SaveIfAbsentAction(null, node).k();
        } else {
            removeFavorite(node);
        }
    }

    public final void removeFavorite(PlaylistNode node) {
        new RemoveEntriesAction(node).k();
    }
}
