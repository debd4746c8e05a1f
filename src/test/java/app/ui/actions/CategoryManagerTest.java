/*
 * Logs in against a local server with five channels in three categories and, from the channel
 * manager's category list, hides, renames, sorts, pins and toggles a start category, reading each
 * result back through group lookups and the settings store. The kept list dialog is clicked again
 * for each step, so later steps see the earlier changes, such as the hidden flag the rename
 * carries over.
 */
package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Accounts;
import testing.Launch;
import testing.LocalServer;
import testing.Menus;

/** A category is hidden, renamed, sorted, pinned to the main screen and made the start category. */
@RunWith(RobolectricTestRunner.class)
public class CategoryManagerTest {
    /**
     * Looks a category up by title through the channel loader; after the rename the old title
     * finds nothing and returns null.
     */
    static channel.ChannelGroup group(String title) {
        return app.epg.ChannelLoader.findGroup(app.epg.ChannelLoader.INSTANCE, null, title, 1);
    }

    @Test
    public void categoriesEditedFromTheChannelManager() throws Exception {
        try (LocalServer server = new LocalServer()) {
            Accounts.serveLoginApi(server, "u", "p", new String[][]{{"News One", "News"}, {"Sport Two", "Sport"}, {"Alpha News", "News"}, {"Beta Sport", "Sport"}, {"Film Three", "Films"}});
            Accounts.store("_xc", "Home", server.url("/"), "u", "p");
            MainActivity activity = Launch.mainActivity();
            activity.findViewById(R.id.home_settings).performClick();
            Menus.click(activity.getString(R.string.cfg_channel_manager));
            Menus.click(activity.getString(R.string.cfg_channel_manager_categories));
            Menus.click(activity.getString(R.string.category_by_unsorted));
            // The unsorted list mixes the built-in categories with the served ones, sorted by
            // title.
            assertEquals("[All channels, Favorite channels, Films, News, Recent channels, Recently added, Sport]", Menus.rows().toString());
            android.app.Dialog list = Menus.top();

            Menus.click("News");
            Menus.click(activity.getString(R.string.channel_more_hide_desc));
            assertEquals(Boolean.TRUE, group("News").getSourceInfo().hidden);
            Menus.click(list, "News");
            Menus.click(activity.getString(R.string.ch_manage_rename));
            Menus.enter("World");
            // The rename keeps the hidden flag: "World" is hidden and "News" no longer resolves.
            assertEquals(Boolean.TRUE, group("World").getSourceInfo().hidden);
            assertEquals(null, group("News"));
            // the rename confirmed with the title unchanged keeps the category's channels
            Menus.click(list, "Sport");
            Menus.click(activity.getString(R.string.ch_manage_rename));
            Menus.enter("Sport");

            Menus.click(list, "Sport");
            Menus.click(activity.getString(R.string.select_sort_order));
            Menus.click(activity.getString(R.string.settings_channel_sort_mode_name));
            assertEquals(Integer.valueOf(2), group("Sport").getSourceInfo().sortOrder);
            // Live TV lists the category by name, not in the provider's order
            android.widget.ListView live = app.playlist.PortalSourceTest.openLive(activity);
            app.playlist.PortalSourceTest.click(live, "Sport");
            // Beta Sport now comes first, though the server sent Sport Two first.
            assertEquals("[Beta Sport, Sport Two]", app.playlist.PortalSourceTest.rows(live).toString());

            Menus.click(list, "Sport");
            Menus.click(activity.getString(R.string.show_on_main_screen));
            // Three main-screen positions are offered; clicking item index 1 picks position 2,
            // whose setting then holds the category's key.
            assertEquals("[1, 2, 3]", Menus.rows().toString());
            ((android.app.AlertDialog) Menus.top()).getListView().performItemClick(null, 1, 1);
            Menus.button(android.content.DialogInterface.BUTTON_POSITIVE);
            assertEquals(group("Sport").key, app.settings.StringSettings.mainScreenRowSecond.get());

            Menus.click(list, "Films");
            Menus.click(activity.getString(R.string.cat_manage_start_this_cat_on));
            // The start category is stored by title, and choosing it a second time removes the
            // entry.
            assertEquals("Films", app.storage.SettingsStore.get("126"));
            // chosen again, it is no longer the start category
            Menus.click(list, "Films");
            Menus.click(activity.getString(R.string.cat_manage_start_this_cat_on));
            assertEquals(null, app.storage.SettingsStore.get("126"));
            String saved = app.storage.SettingsStore.get("group_prefs");
            // The saved group preferences keep both the sort order and the hidden flag set
            // earlier.
            assertTrue(saved, saved.contains("\"sortOrder\":2") && saved.contains("\"hidden\":true"));
        }
    }
}
