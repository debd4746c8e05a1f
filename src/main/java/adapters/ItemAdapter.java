package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import app.playlist2.PlaylistNode;

/** A list adapter of items shown by their text (a playlist node by its shown title), with the list it fills and the selected item. */
public class ItemAdapter<T> extends ArrayAdapter<T> {
    public ListView list;
    public T selected;
    public Object parent;

    public ItemAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        T item = getItem(position);
        if (item instanceof PlaylistNode) {
            ((TextView) view).setText(((PlaylistNode) item).info.title());
        }
        return view;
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
