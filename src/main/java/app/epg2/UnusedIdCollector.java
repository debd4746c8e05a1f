/*
 * Returns the account ids of enabled playlists that no excluded guide source lists in its
 * playlistIds.
 */
package app.epg2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.playlists.PlaylistStore;

public final class UnusedIdCollector extends qa.h_2 implements pa.a_2 {
    public final List<EpgSource> excludedLists;

    public UnusedIdCollector(ArrayList arrayList) {
        super(0);
        this.excludedLists = arrayList;
    }

    @Override
    public final Object k() {
        PlaylistStore playlistStore = PlaylistStore.INSTANCE;
        Iterable playlists = PlaylistStore.getAccounts(true);
        ArrayList result = new ArrayList<>();
        for (Object element : playlists) {
            if (!((PlaylistStore.Account) element).getSettings().isDisabled()) {
                result.add(element);
            }
        }

        // Ids are boxed as Integer so removeAll compares them by value with each source's ids.
        ArrayList target = new ArrayList<>(ga.g_2.Q(result));
        for (PlaylistStore.Account playlist : (ArrayList<PlaylistStore.Account>) result) {
            target.add(Integer.valueOf(playlist.accountId));
        }

        ArrayList mutableIds = new ArrayList<>(target);
        Iterator<EpgSource> iterator = this.excludedLists.iterator();
        while (iterator.hasNext()) {
            List<Integer> sourceIds = iterator.next().playlistIds;
            // A source with null ids excludes nothing, and removeAll drops every copy of each
            // listed id.
            if (sourceIds != null) {
                mutableIds.removeAll(sourceIds);
            }
        }

        return mutableIds;
    }
}
