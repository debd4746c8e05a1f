/*
 * Rebuilds the contents of a BrowseFragment's adapter. It copies the current node's children into
 * a new list, lets searchFilter.apply act on that copy, and sets the result on the adapter.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class SyncListAction extends Lambda implements Function0 {
    public SyncListAction(BrowseFragment controller) { super(0); this.controller = controller; }
    public final BrowseFragment controller;

    @Override
    public final Object invoke() {
        BrowseFragment controller = this.controller;
        // The copy lets apply change the list without altering currentNode.children.
        ArrayList list = new ArrayList(controller.currentNode.children);
        controller.searchFilter.apply(controller.currentNode, list);
        controller.adapter.setItems(list);
        return Unit.INSTANCE;
    }
}
