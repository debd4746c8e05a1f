/*
 * Orders playlist nodes by the sortKey in each node's info, passing both keys to e0_2.e. No start
 * time is read, despite the class name.
 */
package app.ui.actions;

import app.playlist2.PlaylistNode;

import java.util.Comparator;

public final class ProgramStartComparator<T> implements Comparator {
    public ProgramStartComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        PlaylistNode node = (PlaylistNode) obj;
        PlaylistNode node2 = (PlaylistNode) obj2;
        return com.google.android.gms.internal.cast.e0_2.e(node.info.sortKey, node2.info.sortKey);
    }
}
