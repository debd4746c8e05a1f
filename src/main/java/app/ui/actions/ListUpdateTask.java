/*
 * Runnable that hands a stored item list to ItemListController.applyItems for one controller. Any
 * exception is logged through AppConstants.logError instead of leaving run.
 */
package app.ui.actions;

import app.common.AppConstants;

import java.util.ArrayList;

public final class ListUpdateTask implements Runnable {
    public final ItemListController service;
    public final ArrayList items;

    @Override
    public final void run() {
        try {
            ItemListController.applyItems(this.service, this.items);
        } catch (Exception e) {
            AppConstants.logError(null, e);
        }
    }

    public ListUpdateTask(ItemListController service, ArrayList arrayList) {
        this.service = service;
        this.items = arrayList;
    }
}
