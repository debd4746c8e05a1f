/*
 * Saves a playlist node as a stored entry unless an equal entry is already there, then tells the
 * caller on the main thread. The entry holds the node's key, a path built from its ancestors, its
 * label and its count. Stored entries are read from the Bus, the new one is appended, and the
 * whole list is submitted as a Refresh; the callback gets TRUE when the entry was saved and FALSE
 * when it already existed.
 */
package app.epg;


import java.util.ArrayList;
import java.util.Iterator;

import app.playlist2.PlaylistNode;
import channel.ChannelType;
import common.AppConstants;
import storage.Bus;
import storage.Collector;
import storage.Entry;
import storage.Refresh;

public final class SaveIfAbsentAction extends qa.h_2 implements pa.a_2 {
    public final PlaylistNode $item;
    public final pa.l_2<Boolean, kotlin.Unit> $callback;

    public SaveIfAbsentAction(pa.l_2 function1, PlaylistNode playlistNode) {
        super(0);
        this.$item = playlistNode;
        this.$callback = function1;
    }

    @Override
    public final Object k() {
        PlaylistNode playlistNode = this.$item;
        String key = playlistNode.info.getKey();
        Iterable<PlaylistNode> ancestors = playlistNode.getAncestors();
        ArrayList<String> arrayList = new ArrayList<>(ga.g_2.Q(ancestors));
        for (PlaylistNode ancestor : ancestors) {
            String part;
            // A folder ancestor adds the separator and its tvgId after its key, so two folders
            // that share a key but differ in tvgId give different paths, while any other ancestor
            // adds only its key.
            if (ancestor.type == ChannelType.FOLDER) {
                StringBuilder builder = new StringBuilder();
                builder.append(ancestor.info.getKey());
                builder.append("🗀");
                builder.append(ancestor.tvgId);
                part = builder.toString();
            } else {
                part = ancestor.info.getKey();
            }
            arrayList.add(part);
        }
        // The path keeps the order in which getAncestors returned the ancestors, so the same
        // ancestors in another order give a different path.
        Entry entry = new Entry(key, arrayList, playlistNode.info.label, playlistNode.count);
        ArrayList<Entry> arrayList2 = new ArrayList<>();
        Bus.read("vdfd", new Collector(arrayList2));
        // an entry with the same key and path is stored only once
        boolean exists = false;
        Iterator<Entry> it = arrayList2.iterator();
        while (it.hasNext()) {
            Entry stored = it.next();
            if (androidx.lifecycle.c0_2.b(stored.key, entry.key) && androidx.lifecycle.c0_2.b(stored.path, entry.path)) {
                exists = true;
                break;
            }
        }
        // A null callback only skips the notice, and the save still happens.
        pa.l_2<Boolean, kotlin.Unit> function1 = this.$callback;
        if (exists) {
            if (function1 != null) {
                // With delay fixed at -1, the postDelayed branch is never taken and the callback
                // is posted at once.
                long delay = -1L;
                InvokeFalseCallback task = new InvokeFalseCallback(function1);
                if (delay <= 0L) {
                    AppConstants.mainHandler.getValue().post(task);
                } else {
                    AppConstants.mainHandler.getValue().postDelayed(task, delay);
                }
            }
        } else {
            arrayList2.add(entry);
            // The whole list, not just the new entry, goes into the Refresh, so it holds the
            // stored entries and the new one.
            Scheduler.submit(new Refresh(arrayList2));
            if (function1 != null) {
                long delay = -1L;
                InvokeTrueCallback task = new InvokeTrueCallback(function1);
                if (delay <= 0L) {
                    AppConstants.mainHandler.getValue().post(task);
                } else {
                    AppConstants.mainHandler.getValue().postDelayed(task, delay);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
