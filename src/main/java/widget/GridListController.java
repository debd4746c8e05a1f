package widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.a0_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Shows a list of items in a grid through a presenter. onFocus gets each item that takes the
 * focus; items the disabled predicate accepts cannot take it.
 */
public final class GridListController {
    /** Flag index: move the focus to an item when it is selected. */
    public static final int FLAG_FOCUS_ON_SELECT = 3;

    public final VerticalGridView grid;
    public final a0_2 presenter;
    public final Function1 onFocus;
    public final Function1 disabled;
    public final boolean wrap;
    private final List<Object> items = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private int flags;
    private int selected = -1;

    public GridListController(VerticalGridView grid, a0_2 presenter, Object header, Object footer, Function1 onFocus,
            Object onClick, boolean wrap, Function1 disabled, int first, int columns, int mask) {
        this.grid = grid;
        this.presenter = presenter;
        this.onFocus = onFocus;
        this.disabled = disabled;
        this.wrap = wrap;
        grid.setAdapter(adapter);
    }

    public void setFlag(int index, boolean value) {
        flags = value ? flags | (1 << index) : flags & ~(1 << index);
    }

    public boolean getFlag(int index) {
        return (flags & (1 << index)) != 0;
    }

    public void setItems(List<?> list) {
        items.clear();
        items.addAll(list);
        selected = -1;
        adapter.notifyDataSetChanged();
    }

    public List<Object> getItems() {
        return items;
    }

    public Object getSelected() {
        return selected >= 0 && selected < items.size() ? items.get(selected) : null;
    }

    /** Selects the first item equal to value; an unknown value clears the selection. */
    public void select(Object value, Object unused) {
        selected = items.indexOf(value);
        if (selected < 0) {
            return;
        }
        View child = grid.getLayoutManager().findViewByPosition(selected);
        if (child != null && getFlag(FLAG_FOCUS_ON_SELECT)) {
            child.requestFocus();
        } else if (onFocus != null) {
            onFocus.invoke(items.get(selected));
        }
    }

    private boolean isDisabled(Object item) {
        return disabled != null && Boolean.TRUE.equals(disabled.invoke(item));
    }

    private static final class Holder extends RecyclerView.ViewHolder {
        final a0_2.a_2 inner;

        Holder(a0_2.a_2 inner) {
            super(inner.a);
            this.inner = inner;
        }
    }

    private final class Adapter extends RecyclerView.Adapter<Holder> {
        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(presenter.d((RecyclerView) parent));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            Object item = items.get(position);
            presenter.c(holder.inner, item);
            View view = holder.itemView;
            view.setFocusable(!isDisabled(item));
            view.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    selected = position;
                    if (onFocus != null) {
                        onFocus.invoke(item);
                    }
                }
            });
        }
    }
}
