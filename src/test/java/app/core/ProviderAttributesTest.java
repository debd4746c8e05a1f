package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.playlists.PlaylistBootstrap;
import app.playlists.PlaylistStore;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Accounts;
import testing.Launch;
import testing.LocalServer;
import testing.Screen;

/** J08: a change in an account's attributes menu is stored and reaches its loaded channels. */
@RunWith(RobolectricTestRunner.class)
public class ProviderAttributesTest {
    private static boolean hasValue(PlaylistStore.Account account, String value) {
        return account.attrs.entries().stream().anyMatch(e -> value.equals(e.value));
    }

    @Test
    public void attributeChangesAreStored() throws Exception {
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
            // a checkbox row: ticked and stored
            assertTrue(Screen.click(Screen.dialog(), "Disable expire data"));
            assertEquals(before + 1, home.attrs.size);
            assertTrue(Screen.click(list, "Home"));
            assertTrue(Screen.click(Screen.dialog(), "Provider attributes"));
            // a choice row: the picked limit is stored and the menu is built again
            assertTrue(Screen.click(Screen.dialog(), "Max connections"));
            assertTrue(Screen.click(Screen.dialog(), "2"));
            assertTrue(hasValue(home, "2"));
            // the HTTP params row (its title is hidden: the placeholder of its key) lists the
            // params; a blank name adds none and shows the list again
            assertTrue(Screen.click(Screen.dialog(), Long.toHexString(-7148291962867535360L)));
            assertTrue(Screen.click(Screen.dialog(), "Add new item"));
            Screen.enter("");
            assertTrue(Screen.texts(Screen.dialog()).contains("Add new item"));
            assertEquals(before + 2, home.attrs.size);
            // a restart reads the changes back; the other account keeps its own attributes
            PlaylistBootstrap.run(main);
            PlaylistStore.Account stored = PlaylistStore.findAccountById(home.accountId, false);
            assertEquals(before + 2, stored.attrs.size);
            assertTrue(hasValue(stored, "2"));
            assertEquals(before, PlaylistStore.findAccountById(work.accountId, false).attrs.size);
        }
    }
}
