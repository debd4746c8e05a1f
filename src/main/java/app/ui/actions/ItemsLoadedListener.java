/*
 * Callback interface that receives a list of catalog entries.
 */
package app.ui.actions;

import java.util.List;

import studio.daldefen.ottnavigator.Catalog;

public interface ItemsLoadedListener {
    void onItemsLoaded(final List<? extends Catalog.Entry> entries);
}
