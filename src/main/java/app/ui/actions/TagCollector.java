/*
 * Gathers the tags of the current node's children and offers a category menu when they differ.
 * Tags are lowercased and deduplicated in first-seen order, the dialog callback is prepared, and a
 * CategoryMenuBuilder is posted on the main handler only when more than one tag remains.
 */
package app.ui.actions;


import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;

import app.palette.ChannelDialog;
import app.playlist2.PlaylistNode;
import app.util.AppConstants;

public final class TagCollector extends qa.h_2 implements pa.a_2 {
    public final BrowseFragment group;
    public final ChannelDialog callback;

    public TagCollector(BrowseFragment group, ChannelDialog callback) {
        super(0);
        this.group = group;
        this.callback = callback;
    }

    @Override
    public final Object k() {
        LinkedHashSet tags = new LinkedHashSet();
        BrowseFragment bf = this.group;
        PlaylistNode parent = bf.currentNode;
        for (PlaylistNode ent : parent.children) {
            Iterable tgs = ent.info.getTags();
            if (tgs != null) {
                Iterator it = tgs.iterator();
                while (it.hasNext()) {
                    String tag = (String) it.next();
                    if (!(tag.length() == 0)) {
                        tag = tag.toLowerCase(Locale.getDefault());
                    }
                    // Lowercasing before the add merges case variants, so News and news count
                    // once; empty tags are kept as one entry.
                    tags.add(tag);
                }
            }
        }
        this.callback.prepare();
        // Example: news and NEWS give one entry and no menu; news and sport give two entries and
        // post the builder.
        if (tags.size() > 1) {
            long wait = Integer.valueOf(-1).longValue();
            Runnable r2 = new CategoryMenuBuilder(bf, tags);
            if (wait <= 0L) {
                AppConstants.mainHandler.getValue().post(r2);
            } else {
                AppConstants.mainHandler.getValue().postDelayed(r2, wait);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
