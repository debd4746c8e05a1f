/*
 * Stores watched marks for playlist nodes in the storage bus as entries keyed by node key. Every
 * check and change reads the whole store fresh, and mark and unmark write the whole list back. All
 * public methods synchronize on the instance, so their read-modify-write steps do not interleave
 * within one object. refresh derives a group's mark from its children.
 */
package app.epg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.playlist2.PlaylistNode;
import storage.Bus;
import storage.Collector;
import storage.Entry;

/** The VOD nodes marked as watched, kept in the "vdmk" store by node key. */
public class PlaylistMarks {
    public static final String STORE = "vdmk";

    private List<Entry> load() {
        List<Entry> entries = new ArrayList<>();
        Bus.read(STORE, new Collector(entries));
        return entries;
    }

    public final synchronized boolean isMarked(PlaylistNode node) {
        String key = node.info.getKey();
        for (Entry entry : load()) {
            if (entry.key.equals(key)) {
                return true;
            }
        }
        return false;
    }

    public final synchronized void mark(PlaylistNode node) {
        if (!isMarked(node)) {
            List<Entry> entries = load();
            // The entry holds the key, an empty list, the label and the child count; the isMarked
            // check above prevents a duplicate.
            entries.add(new Entry(node.info.getKey(), new ArrayList<>(), node.info.label, node.count));
            Bus.write(STORE, entries);
        }
    }

    public final synchronized void unmark(PlaylistNode node) {
        List<Entry> entries = load();
        String key = node.info.getKey();
        Iterator<Entry> it = entries.iterator();
        boolean removed = false;
        // Removes every entry with the key, and rewrites the store only when at least one was
        // removed.
        while (it.hasNext()) {
            if (it.next().key.equals(key)) {
                it.remove();
                removed = true;
            }
        }
        if (removed) {
            Bus.write(STORE, entries);
        }
    }

    /** A group counts as marked when all its children are; deep refreshes the child groups first. */
    public final synchronized void refresh(PlaylistNode node, boolean deep) {
        // A node without children keeps whatever mark it already has.
        if (node.children.isEmpty()) {
            return;
        }
        boolean all = true;
        for (PlaylistNode child : node.children) {
            if (deep) {
                refresh(child, true);
            }
            if (!isMarked(child)) {
                all = false;
            }
        }
        if (all) {
            mark(node);
        } else {
            unmark(node);
        }
    }
}
