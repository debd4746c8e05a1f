/*
 * Keeps only the fragment's current items whose info.group matches the category, then runs
 * ListRefreshTask with them directly on the calling thread. Items that are not PlaylistNode count
 * as having no category.
 */
package app.ui.actions;

import app.playlist2.PlaylistNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/** Shows only the loaded items of one category; a null category keeps the items that have none. */
public final class CategorySelectAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChannelsFragment.ChannelPanel panel;
    public final ChannelsFragment fragment;
    public final String category;

    public CategorySelectAction(ChannelsFragment.ChannelPanel panel, ChannelsFragment fragment, String category) {
        super(0);
        this.panel = panel;
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public Unit invoke() {
        ArrayList items = new ArrayList();
        for (Object item : fragment.currentItems) {
            String group = item instanceof PlaylistNode ? ((PlaylistNode) item).info.group : null;
            // Both null and an empty group count as none, so a null category keeps items with
            // group "" as well.
            boolean none = group == null || group.isEmpty();
            // A non-null category must match exactly, case included: "News" does not match "news".
            if (category == null ? none : category.equals(group)) {
                items.add(item);
            }
        }
        // run() is called directly, not posted, so the list is redrawn on the calling thread.
        new ListRefreshTask(fragment, items).run();
        return Unit.INSTANCE;
    }
}
