/*
 * Builds and shows a category menu for a BrowseFragment. The first entry is for unsorted channels
 * and runs SyncListAction. It is followed by one entry per stored category name, each running a
 * FilterChannelsAction for that name. Any exception while building or showing the menu is logged
 * and not thrown out of run().
 */
package app.ui.actions;

import bg.varnalan.tv.R;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.palette.ChannelMenu;
import app.util.AppConstants;
import studio.daldefen.ottnavigator.OttApp;

public final class CategoryMenuBuilder implements Runnable {
    public final BrowseFragment host;
    public final Set names;

    public CategoryMenuBuilder(BrowseFragment fragment, LinkedHashSet set) {
        this.host = fragment;
        this.names = set;
    }

    @Override
    public final void run() {
        BrowseFragment fragment = this.host;
        try {
            OttApp ottApp = OttApp.instance;
            String string = OttApp.Companion.getContext().getString(R.string.category_by_categories);
            ChannelMenu menu = new ChannelMenu(string, null, false, 6);
            ChannelMenu.addItem(menu, OttApp.Companion.getContext().getString(R.string.category_by_unsorted), null, null, false, false, null, null, null, null, null, false, null, null, null, new SyncListAction(fragment), 32766);
            for (String s : (List<String>) ga.l_2.n0(ga.l_2.t0(this.names))) {
                String title;
                // An empty name is used as its own title, which avoids calling charAt(0) on an
                // empty string.
                if (s.length() > 0) {
                    StringBuilder sb = new StringBuilder();
                    char charAt = s.charAt(0);
                    // Only the first character is replaced, and only when Character.isLowerCase is
                    // true for it. The rest of the name is appended unchanged.
                    sb.append(Character.isLowerCase(charAt) ? (Object) a0.t0_2.F(charAt, Locale.getDefault()) : (Object) String.valueOf(charAt));
                    sb.append(s.substring(1));
                    title = sb.toString();
                } else {
                    title = s;
                }
                // The filter action gets the original name s, not the display title, so filtering
                // uses the stored category name even when the first character was changed for
                // display.
                ChannelMenu.addItem(menu, title, null, null, false, false, null, null, null, null, null, false, null, null, null, new FilterChannelsAction(fragment, s), 32766);
            }
            menu.show(fragment.P());
        } catch (Exception e) {
            fa.d_2 handler = AppConstants.mainHandler;
            AppConstants.logError(null, e);
        }
    }
}
