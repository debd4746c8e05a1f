/*
 * Deletes the stored entries for one playlist node. It reads every entry from the same Bus key
 * that SaveIfAbsentAction writes to, picks those whose key equals the node's key, and when any
 * exist submits a Refresh holding the remaining entries.
 */
package app.epg;

import java.util.ArrayList;
import java.util.Iterator;

import app.playlist2.PlaylistNode;
import storage.Bus;
import storage.Collector;
import storage.Entry;
import storage.Refresh;

public final class RemoveEntriesAction extends qa.h_2 implements pa.a_2 {
    public final PlaylistNode $item;

    public RemoveEntriesAction(PlaylistNode playlistNode) {
        super(0);
        this.$item = playlistNode;
    }

    @Override
    public final Object k() {
        ArrayList<Entry> arrayList = new ArrayList<>();
        Bus.read("vdfd", new Collector(arrayList));
        String key = this.$item.info.getKey();
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Entry entry = (Entry) next;
            if (androidx.lifecycle.c0_2.b(entry.key, key)) {
                arrayList2.add(next);
            }
        }
        // Nothing is submitted when no entry matches, so the store is left as it was.
        if (!arrayList2.isEmpty()) {
            // Every entry with this key is removed, whatever its path.
            arrayList.removeAll(ga.l_2.v0(arrayList2));
            Scheduler.submit(new Refresh(arrayList));
        }
        return kotlin.Unit.INSTANCE;
    }
}
