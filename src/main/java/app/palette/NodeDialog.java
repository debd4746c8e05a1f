package app.palette;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import app.epg.AppState;
import app.epg.ChannelOpener;
import app.playlist2.PlaylistNode;
import app.ui.actions.ClickDispatcher3;

/**
 * The dialog of one library node: its name, which opens the node when clicked. In multi mode the
 * node is a group of titles that each have their own id, and its children are listed to open one
 * of them.
 */
public final class NodeDialog extends BaseDialog {
    public final PlaylistNode node;
    public final boolean multi;
    /** The activity the dialog is shown in, which opens the chosen node. */
    private Activity activity;

    public NodeDialog(PlaylistNode node, boolean multi) {
        super(7);
        this.node = node;
        this.multi = multi;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        super.onAttach(activity);
    }

    @Override
    protected View createContent(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(node.info != null ? node.info.name : node.label);
        title.setFocusable(true);
        // The click is handled by ClickDispatcher3 kind 2: it opens the node unless this is a
        // multi dialog with children, whose rows below open them one by one.
        title.setOnClickListener(new ClickDispatcher3(this, 2, activity));
        root.addView(title);
        if (multi && !node.children.isEmpty()) {
            ArrayList<PlaylistNode> kids = new ArrayList<>(node.children);
            ArrayList<String> names = new ArrayList<>();
            for (PlaylistNode kid : kids) {
                names.add(kid.info != null ? kid.info.name : kid.label);
            }
            ListView list = new ListView(context);
            list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
            list.setOnItemClickListener((parent, view, position, id) -> {
                dismiss();
                ChannelOpener.open(AppState.catalog, activity, kids.get(position), false, false, 28);
            });
            root.addView(list);
        }
        return root;
    }
}
