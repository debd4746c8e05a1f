/*
 * A ListView that creates its own ItemAdapter and installs it; setData hands items to that
 * adapter, and getSelected answers the view's selected item or, when none, the adapter's selected
 * field.
 */
package lists;

import android.content.Context;
import android.widget.ListView;

import java.util.List;

import adapters.ItemAdapter;
import app.lists.SelectionList;

/** A list view over an ItemAdapter. */
public class ItemListView<T> extends ListView implements SelectionList<T> {
    public final ItemAdapter<T> items;

    public ItemListView(Context context) {
        super(context);
        items = new ItemAdapter<>(context);
        // Gives the adapter a reference back to this view.
        items.list = this;
        setAdapter(items);
    }

    public void setData(List<? extends T> data) {
        items.setItems(data);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getSelected() {
        Object item = getSelectedItem();
        return item != null ? (T) item : items.selected;
    }
}
