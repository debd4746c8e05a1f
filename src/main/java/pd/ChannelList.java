/*
 * A RecyclerView adapter over its own item list: setItems or submit replaces the list and redraws
 * all rows, and the Binder makes each row view and fills it with its item and position.
 */
package pd;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The items of a channel grid, shown through a binder that makes and fills one view per item. */
public class ChannelList extends RecyclerView.Adapter<ChannelList.Holder> {

    public interface Binder {
        View create(ViewGroup parent);

        void bind(View view, Object item, int position);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The adapter owns this list; callers' lists are copied into it.
     */
    private final ArrayList<Object> items = new ArrayList<>();
    private final Binder binder;

    public ChannelList(Binder binder) {
        this.binder = binder;
    }

    public ArrayList getItems() {
        return items;
    }

    public void setItems(List list) {
        items.clear();
        items.addAll(list);
        // Needed so the RecyclerView rebinds every row after the wholesale replace.
        notifyDataSetChanged();
    }

    public void submit(List list) {
        setItems(list);
    }

    public int count() {
        return items.size();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(binder.create(parent));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The view the Binder made in onCreateViewHolder is filled again here each time it is
        // reused for another position.
        binder.bind(holder.itemView, items.get(position), position);
    }
}
