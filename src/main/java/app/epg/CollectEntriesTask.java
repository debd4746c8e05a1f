/*
 * Gathers into one list the children of the playlist's nodes whose visible flag is false.
 * $includeHidden chooses between walking all nodes and only visible ones, and childrenOf gets the
 * same flag. When a generation counter and id are both given, the task checks them before each
 * node and gives up as soon as they differ.
 */
package app.epg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import app.playlist2.PlaylistNode;

public final class CollectEntriesTask extends qa.h_2 implements pa.a_2 {
    public final boolean $includeHidden;
    public final PlaylistRepository $repository;
    /**
     * Compared with $generationId before each node; when this is null, the check is skipped.
     */
    public final AtomicInteger $generation;
    public final Integer $generationId;

    public CollectEntriesTask(boolean includeHidden, PlaylistRepository playlistRepository, AtomicInteger atomicInteger, Integer num) {
        super(0);
        this.$includeHidden = includeHidden;
        this.$repository = playlistRepository;
        this.$generation = atomicInteger;
        this.$generationId = num;
    }

    @Override
    public final Object k() {
        // The capacity of 1000 only presizes the list and sets no limit on it.
        ArrayList arrayList = new ArrayList(1000);
        Iterable nodes = this.$includeHidden ? this.$repository.getAllNodes(true) : this.$repository.getVisibleNodes(true);
        PlaylistRepository repository = this.$repository;
        boolean includeHidden = this.$includeHidden;
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            PlaylistNode playlistNode = (PlaylistNode) it.next();
            AtomicInteger atomicInteger = this.$generation;
            if (atomicInteger != null) {
                Integer num = this.$generationId;
                // stop when a newer generation has started
                if (num != null && num.intValue() != atomicInteger.get()) {
                    // The results gathered so far are dropped, so the caller gets ga.n_2.i instead
                    // of a partial list.
                    return ga.n_2.i;
                }
            }
            Iterable children = PlaylistRepository.childrenOf(repository, playlistNode, includeHidden, null, null, 12);
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = children.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                // Children are kept only when visible is false, so each node's result can be
                // empty.
                if (!((PlaylistNode) next).visible) {
                    arrayList2.add(next);
                }
            }
            arrayList.addAll(arrayList2);
        }
        return arrayList;
    }
}
