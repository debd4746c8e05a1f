package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.epg.ChannelLoader;
import app.playlists.PlaylistBootstrap;
import app.playlists.PlaylistStore;
import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Accounts;
import testing.Launch;
import testing.LocalServer;
import testing.Menus;
import testing.Screen;

/**
 * A change in an account's attributes menu is stored, shows in its row and reaches the store;
 * Live TV lists what the category filter, a rename and "Live TV" leave.
 */
@RunWith(RobolectricTestRunner.class)
public class ProviderAttributesTest {
    private static boolean hasValue(PlaylistStore.Account account, String value) {
        return account.attrs.entries().stream().anyMatch(e -> value.equals(e.value));
    }

    /** Whether the row of the menu on top shows a ticked box. */
    private static boolean ticked(String title) {
        ListView list = Menus.find(Menus.top().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            if (Screen.texts(row).contains(title)) {
                return Menus.find(row, CheckBox.class).isChecked();
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void attributeChangesShowInTheirRows() throws Exception {
        try (LocalServer server = new LocalServer()) {
            Accounts.serveLoginApi(server, "u", "p", new String[][]{{"News One", "News"}, {"Sport Two", "Sport"}});
            Accounts.serveLoginApi(server, "w", "p", new String[][]{{"Film Three", "Film"}});
            PlaylistStore.Account home = Accounts.store("_xc", "Home", server.url("/"), "u", "p");
            PlaylistStore.Account work = Accounts.store("_xc", "Work", server.url("/"), "w", "p");
            MainActivity main = Launch.mainActivity();
            assertTrue(Screen.click(main.getWindow().getDecorView(), "Settings"));
            assertTrue(Screen.click(Screen.dialog(), "Account"));
            android.view.View list = Screen.dialog();
            assertTrue(Screen.click(list, "Home"));
            assertTrue(Screen.click(Screen.dialog(), "Provider attributes"));
            int before = home.attrs.size;
            // a checkbox row closes the menu: opened again, it shows ticked; a second click clears it
            assertFalse(ticked("Disable provider EPG"));
            for (boolean tick : new boolean[]{true, false, true}) {
                Menus.click("Disable provider EPG");
                assertTrue(Screen.click(list, "Home"));
                assertTrue(Screen.click(Screen.dialog(), "Provider attributes"));
                assertEquals(tick, ticked("Disable provider EPG"));
            }
            assertEquals(before + 1, home.attrs.size);
            // a choice row: the picked limit is stored and the rebuilt menu shows it
            Menus.click("Max connections");
            Menus.click("4");
            assertTrue(Menus.rows().contains("Max connections | 4"));
            // the HTTP params row (its title is hidden: the placeholder of its key) lists the
            // params; a blank name adds none, a name and a value add one
            String params = Long.toHexString(-7148291962867535360L);
            Menus.click(params);
            Menus.click("Add new item");
            Menus.enter("");
            Menus.click("Add new item");
            Menus.enter("X-Token");
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            Menus.enter("abc");
            assertEquals("[X-Token | abc, Add new item]", Menus.rows().toString());
            Menus.top().cancel();
            ShadowLooper.idleMainLooper();
            assertTrue(Menus.rows().toString(), Menus.rows().contains(params + " | X-Token=abc"));
            // a restart reads the changes back; the other account keeps its own attributes
            PlaylistBootstrap.run(main);
            PlaylistStore.Account stored = PlaylistStore.findAccountById(home.accountId, false);
            assertEquals(before + 3, stored.attrs.size);
            assertTrue(hasValue(stored, "4"));
            assertEquals(before, PlaylistStore.findAccountById(work.accountId, false).attrs.size);

            // Live TV lists what the attributes leave once reloaded: Work's "Live TV" unticked, Home's
            // categories filtered to News (the first of the two category rows; the second, the renames,
            // has a hidden part in its title, its key's placeholder), News renamed World
            assertTrue(Screen.click(main.getWindow().getDecorView(), "Settings"));
            assertTrue(Screen.click(Screen.dialog(), "Account"));
            list = Screen.dialog();
            assertTrue(Screen.click(list, "Work"));
            assertTrue(Screen.click(Screen.dialog(), "Provider attributes"));
            Menus.click("Live TV");
            assertTrue(Screen.click(list, "Home"));
            assertTrue(Screen.click(Screen.dialog(), "Provider attributes"));
            String categories = main.getString(R.string.cfg_channel_manager_categories);
            Menus.click(categories);
            for (int i = 0; i < 300 && !Screen.texts(Screen.dialog()).contains("Sport"); i++) {
                Thread.sleep(20);
            }
            Menus.click("Sport");
            Menus.button(DialogInterface.BUTTON_POSITIVE);
            Menus.click(categories + Long.toHexString(-7148290571298131456L));
            for (int i = 0; i < 300 && !Screen.texts(Screen.dialog()).contains("News"); i++) {
                Thread.sleep(20);
            }
            Menus.click("News");
            Menus.enter("World");
            assertTrue(Screen.click(list, "Home"));
            Object loaded = ChannelLoader.INSTANCE.index.all;
            assertTrue(Screen.click(Screen.dialog(), "Reload data"));
            for (int i = 0; i < 300 && ChannelLoader.INSTANCE.index.all == loaded; i++) {
                Thread.sleep(20);
            }
            ListView live = app.playlist.PortalSourceTest.openLive(main);
            assertEquals("[Favorite channels, Recent channels, All channels, Recently added, World]", app.playlist.PortalSourceTest.rows(live).toString());
            app.playlist.PortalSourceTest.click(live, "All channels");
            assertEquals("[News One]", app.playlist.PortalSourceTest.rows(live).toString());
        }
    }
}
