package app.browse;

import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.q_2;

/**
 * A list that walks down the delegate's entries: a click on an entry with children shows them, a
 * click on a leaf goes to the delegate. The navigator keeps the levels for back.
 */
public final class ChannelBrowser {
    public final ViewGroup root;
    public final q_2 activity;
    public final BrowserDelegate delegate;
    /** Keeps labels on a single line. */
    public final boolean compact;
    public final ListView listView;
    public final Navigator navigator = new Navigator();

    public ChannelBrowser(ViewGroup root, q_2 activity, BrowserDelegate delegate, boolean compact) {
        this.root = root;
        this.activity = activity;
        this.delegate = delegate;
        this.compact = compact;
        this.listView = new ListView(activity);
        root.addView(listView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setOnItemClickListener((parent, view, position, id) -> open(parent.getItemAtPosition(position)));
        navigator.show(delegate.rootItems());
    }

    /** Shows the entry's children, or hands a leaf to the delegate's click callback. */
    public final void open(Object item) {
        List<?> children = delegate.children(item);
        if (children != null) {
            navigator.push(children);
        } else if (delegate.onItemClick != null) {
            delegate.onItemClick.invoke(item);
        }
    }

    /** The shown levels, the top one on screen. */
    public final class Navigator {
        public final ArrayDeque<List<?>> levels = new ArrayDeque<>();

        public final void push(List<?> items) {
            levels.push(items);
            bind(items);
        }

        final void show(List<?> items) {
            levels.clear();
            push(items);
        }

        /** Steps one level up; at the top level it runs the delegate's menu callback. */
        public final void goBack() {
            if (levels.size() > 1) {
                levels.pop();
                bind(levels.peek());
            } else if (delegate.onMenu != null) {
                delegate.onMenu.invoke();
            }
        }

        private void bind(List<?> items) {
            List<Object> rows = new ArrayList<>(items);
            listView.setAdapter(new ArrayAdapter<Object>(activity, android.R.layout.simple_list_item_1, rows) {
                @Override
                public android.view.View getView(int position, android.view.View convertView, ViewGroup parent) {
                    android.widget.TextView view = (android.widget.TextView) super.getView(position, convertView, parent);
                    view.setText(delegate.label(getItem(position)));
                    view.setSingleLine(compact);
                    return view;
                }
            });
        }
    }
}
