package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.playlists.PlaylistBootstrap;
import app.playlists.PlaylistStore;
import testing.Launch;
import testing.LocalServer;
import testing.Screen;

/** The branded provider's editor, reached from the provider list's Add, checks and saves its account. */
@RunWith(RobolectricTestRunner.class)
public class BrandedEditorTest {
    @Test
    public void brandedEditorSavesAccount() throws Exception {
        try (LocalServer server = new LocalServer()) {
            testing.Accounts.store("_xc", "Home", server.url("/"), "u", "p");
            MainActivity main = Launch.mainActivity();
            // with one account stored, the settings menu opens from the home screen's settings tile
            assertTrue(Screen.click(main.getWindow().getDecorView(), "Settings"));
            assertTrue(Screen.click(Screen.dialog(), "Account"));
            android.view.View list = Screen.dialog();
            assertTrue(Screen.click(list, "Add provider"));
            // the templates are listed by name, regardless of case
            java.util.List<String> templates = testing.Menus.titles(), sorted = new java.util.ArrayList<>(templates);
            sorted.sort(String.CASE_INSENSITIVE_ORDER);
            assertEquals(sorted, templates);
            assertTrue(Screen.click(Screen.dialog(), "varnalantv"));
            // Apply without a URL: the editor names the missing field, shows again and stores nothing
            assertTrue(Screen.click(Screen.dialog(), "Apply"));
            assertEquals("URL", ShadowToast.getTextOfLatestToast());
            assertEquals(1, PlaylistStore.accounts.size());
            assertTrue(Screen.click(Screen.dialog(), "URL"));
            Screen.enter(server.url("/tv/"));
            assertTrue(Screen.click(Screen.dialog(), "Login"));
            Screen.enter("anna");
            assertTrue(Screen.click(Screen.dialog(), "Password"));
            Screen.enter("secret");
            assertTrue(Screen.click(Screen.dialog(), "Apply"));
            for (int i = 0; i < 500 && PlaylistStore.accounts.size() < 2; i++) {
                // the host check runs in the background and posts its answer to the main looper
                org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            // the new account is saved after it is listed
            for (int i = 0; i < 10; i++) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(50);
            }
            // the open provider list shows it
            assertTrue(Screen.texts(list).toString(), Screen.texts(list).contains("varnalantv"));
            // a restart reads both accounts back
            PlaylistBootstrap.run(main);
            assertEquals(2, PlaylistStore.accounts.size());
            PlaylistStore.Account branded = PlaylistStore.accounts.stream()
                    .filter(a -> "varnalantv".equals(a.type)).findFirst().get();
            assertEquals(server.url("/tv/"), branded.url);
            assertEquals("anna", branded.login);
            assertEquals("secret", branded.pass);
            assertTrue(branded.enabled);
        }
    }
}
