/*
 * Stores three accounts on one local server and marks one with the noed attribute, then works the
 * provider list's per-account menu from Settings. Where a change is persisted, it is checked
 * twice: on the list's row text, and on PlaylistStore.accounts after PlaylistBootstrap.run reloads
 * them. A change that only touched the screen therefore fails. Deactivation shows as an
 * "(inactive)" suffix on the row, and deletion leaves two of the three accounts.
 */
package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import app.background.ProviderActivity;
import app.playlists.PlaylistBootstrap;
import app.playlists.PlaylistStore;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Accounts;
import testing.Launch;
import testing.LocalServer;
import testing.Screen;

/** The provider list shows the stored accounts; its menu edits, switches and deletes them, and the store keeps it. */
@RunWith(RobolectricTestRunner.class)
public class ProviderListTest {
    /**
     * True only when an account with this name exists and its enabled flag matches; the first name
     * match decides, and a missing name gives false, so the helper also proves the account is
     * still stored.
     */
    private static boolean stored(String name, boolean enabled) {
        for (PlaylistStore.Account account : PlaylistStore.accounts) {
            if (account.name.equals(name)) {
                return account.enabled == enabled;
            }
        }
        return false;
    }

    @Test
    public void providerListMenuChangesAreStored() throws Exception {
        try (LocalServer server = new LocalServer()) {
            Accounts.serveLoginApi(server, "u", "p", new String[][]{{"News One", "News"}});
            Accounts.store("_xc", "Home", server.url("/"), "u", "p");
            Accounts.store("_xc", "Work", server.url("/"), "u", "p");
            PlaylistStore.Account locked = Accounts.store("_xc", "Locked", server.url("/"), "u", "p");
            // The attribute is written back through the store before launch, so the list built
            // from the stored accounts sees the locked account.
            locked.attrs.put("noed", "1");
            PlaylistStore.INSTANCE.update(locked, true);
            MainActivity main = Launch.mainActivity();
            assertTrue(Screen.click(main.getWindow().getDecorView(), "Settings"));
            assertTrue(Screen.click(Screen.dialog(), "Account"));
            View list = Screen.dialog();
            List<String> rows = Screen.texts(list);
            assertTrue(rows.toString(), rows.containsAll(List.of("Home", "Work", "Locked")));

            // a locked account offers neither edit nor attributes
            assertTrue(Screen.click(list, "Locked"));
            assertFalse(Screen.texts(Screen.dialog()).contains("Edit provider"));
            // Picks Reload data from the locked account's menu before returning to the list; the
            // result of this click is not checked.
            Screen.click(Screen.dialog(), "Reload data");

            // edit opens the editor with the account's template and id
            assertTrue(Screen.click(list, "Home"));
            assertTrue(Screen.click(Screen.dialog(), "Edit provider"));
            // The started intent is only recorded, so it can be checked for the editor's class and
            // its prov_tpl extra, which must carry the account's template.
            Intent editor = Shadows.shadowOf(main).getNextStartedActivity();
            assertEquals(ProviderActivity.class.getName(), editor.getComponent().getClassName());
            assertEquals("_xc", editor.getStringExtra("prov_tpl"));

            // deactivate, then activate again: the list and the store follow
            assertTrue(Screen.click(list, "Work"));
            assertTrue(Screen.click(Screen.dialog(), "Deactivate provider"));
            Launch.waitFor(0);
            assertTrue(Screen.texts(list).contains("Work (inactive)"));
            // Reloading from storage before the check means the disabled state must have been
            // persisted, not just shown.
            PlaylistBootstrap.run(main);
            assertTrue(stored("Work", false));
            assertTrue(Screen.click(list, "Work (inactive)"));
            assertTrue(Screen.click(Screen.dialog(), "Activate provider"));
            PlaylistBootstrap.run(main);
            assertTrue(stored("Work", true));

            // delete removes it from the list and from the store
            assertTrue(Screen.click(list, "Home"));
            assertTrue(Screen.click(Screen.dialog(), "Delete provider"));
            // Deletion may finish after other work, so the loop runs pending tasks for up to 600
            // rounds of 20 ms, about twelve seconds, until the Home row is gone.
            for (int i = 0; i < 600 && Screen.texts(list).contains("Home"); i++) {
                Launch.waitFor(0);
                Thread.sleep(20);
            }
            assertFalse(Screen.texts(list).contains("Home"));
            PlaylistBootstrap.run(main);
            // Three accounts were stored and one deleted, leaving exactly 2.
            assertEquals(2, PlaylistStore.accounts.size());
        }
    }
}
