/*
 * Narrows a BrowseFragment's list to those children of its root node that have an info value
 * passing the xa.i_2.T check against the query. k walks rootNode.children and keeps each child at
 * its first passing value. It then gives one copied result list to both the fragment's nodeAdapter
 * and its listView, so both show the same contents.
 */
package app.ui.actions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import lists.ItemListView;
import app.playlist2.PlaylistNode;

public final class FilterChannelsAction extends qa.h_2 implements pa.a_2 {
    public final BrowseFragment fragment;
    public final String query;

    @Override
    public final Object k() {
        BrowseFragment fragment = this.fragment;
        PlaylistNode rootNode = fragment.rootNode;
        if (rootNode == null) {
            rootNode = null;
        }
        // rootNode must be set before k runs. Because children is a CopyOnWriteArrayList, the loop
        // iterates over a snapshot, and changes made meanwhile do not disturb it.
        CopyOnWriteArrayList<PlaylistNode> children = rootNode.children;
        ArrayList list = new ArrayList();
        for (Object element : children) {
            PlaylistNode node = (PlaylistNode) element;
            List<String> values = node.info.getValues();
            boolean matches = false;
            // A child whose values are null or empty is never kept, whatever the query is.
            if (values != null) {
                boolean containsMatch = false;
                if (!values.isEmpty()) {
                    Iterator<String> it = values.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        // Stops at the first value for which xa.i_2.T returns true, so one hit is
                        // enough to keep the child.
                        if (xa.i_2.T(it.next(), this.query)) {
                            containsMatch = true;
                            break;
                        }
                    }
                }
                if (containsMatch) {
                    matches = true;
                }
            }
            if (matches) {
                list.add(element);
            }
        }
        // The adapter and the list view both receive this copy rather than the list built in the
        // loop.
        List copy = new ArrayList(list);
        PlaylistNode rootParent = fragment.rootNode;
        if (rootParent == null) rootParent = null;
        fragment.nodeAdapter.setNodes(rootParent, copy);
        ItemListView<PlaylistNode> listView = fragment.listView;
        if (listView == null) listView = null;
        listView.setData(copy);
        return kotlin.Unit.INSTANCE;
    }

    public FilterChannelsAction(BrowseFragment fragment, String query) {
        super(0);
        this.fragment = fragment;
        this.query = query;
    }
}
