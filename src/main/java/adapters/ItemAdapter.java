package adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

/** A list adapter of items shown by their text, with the list it fills and the selected item. */
public class ItemAdapter<T> extends ArrayAdapter<T> {
    public ListView list;
    public T selected;
    public Object parent;

    public ItemAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }

    public void setItems(List<? extends T> items) {
        clear();
        addAll(items);
        notifyDataSetChanged();
    }

    public void setNodes(Object parent, List<? extends T> items) {
        this.parent = parent;
        setItems(items);
    }

    /** Selects the item; the hint is an optional position to use when the item is not listed. */
    public void select(T item, Integer hint) {
        selected = item;
        int position = getPosition(item);
        if (position < 0 && hint != null) {
            position = hint;
        }
        if (list != null && position >= 0 && position < getCount()) {
            list.setSelection(position);
        }
    }
}
