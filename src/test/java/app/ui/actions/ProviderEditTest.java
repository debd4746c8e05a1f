/*
 * Drives the account flow end to end against a local server that answers two logins with different
 * channel lists. One account is stored before launch, and a second is added through Settings, the
 * provider list, the template picker and the ProviderActivity editor. The editor's fields are
 * filled by clicking a label and answering the prompt that appears. After the name prompt, the
 * list must show both names, and Live TV's all-channels list must hold the channels of both
 * accounts.
 */
package app.ui.actions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.background.ProviderActivity;
import app.playlists.PlaylistStore;
import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Accounts;
import testing.Launch;
import testing.LocalServer;
import testing.Screen;

/** A login-API account added through the provider editor is listed and its channels show in Live TV. */
@RunWith(RobolectricTestRunner.class)
public class ProviderEditTest {
    @Test
    public void editorAddsAccount() throws Exception {
        // Closing the server at the end of the try block stops it even when an assertion fails
        // part way.
        try (LocalServer server = new LocalServer()) {
            Accounts.serveLoginApi(server, "u", "p", new String[][]{{"News One", "News"}});
            Accounts.serveLoginApi(server, "anna", "secret", new String[][]{{"Film One", "Films"}, {"Film Two", "Films"}});
            Accounts.store("_xc", "Home", server.url("/"), "u", "p");
            MainActivity main = Launch.mainActivity();
            assertTrue(Screen.click(main.getWindow().getDecorView(), "Settings"));
            assertTrue(Screen.click(Screen.dialog(), "Account"));
            View list = Screen.dialog();
            assertTrue(Screen.click(list, "Add provider"));
            // the login API's template; its title is hidden (the placeholder of UriConstants.lazyC)
            assertTrue(Screen.click(Screen.dialog(), "lazyC"));
            // Robolectric records started activities instead of running them, so the editor is
            // built from the intent the main activity asked to start.
            ProviderActivity activity = Robolectric.buildActivity(ProviderActivity.class,
                    Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
            View editor = activity.getWindow().getDecorView();
            // an address without a host is refused: Apply goes away
            assertTrue(Screen.click(editor, "URL"));
            Screen.enter("http://");
            assertFalse(Screen.texts(editor).contains("Apply"));
            assertTrue(Screen.click(editor, "URL"));
            Screen.enter(server.url("/"));
            // Apply may come back only after pending work has run. The loop runs it and sleeps for
            // up to 100 rounds of 20 ms, about two seconds. If Apply never appears, the later
            // click on it fails.
            for (int i = 0; i < 100 && !Screen.texts(editor).contains("Apply"); i++) {
                Launch.waitFor(0);
                Thread.sleep(20);
            }
            assertTrue(Screen.click(editor, "Login"));
            Screen.enter("anna");
            assertTrue(Screen.click(editor, "Password"));
            Screen.enter("secret");
            assertTrue(Screen.click(editor, "Apply"));
            // the name prompt: its first field is the name
            Screen.enter("Films");
            // Up to 300 rounds of 20 ms, about six seconds, for the new account to be saved and
            // listed under the entered name.
            for (int i = 0; i < 300 && !Screen.texts(list).contains("Films"); i++) {
                Launch.waitFor(0);
                Thread.sleep(20);
            }
            assertTrue(Screen.texts(list).toString(), Screen.texts(list).containsAll(java.util.List.of("Home", "Films")));
            ShadowDialog.getLatestDialog().dismiss();
            ((ViewGroup) main.findViewById(R.id.home_tiles)).getChildAt(0).performClick();
            Launch.waitFor(0);
            View screen = main.getWindow().getDecorView();
            assertTrue(Screen.click(screen, "All channels"));
            assertTrue(Screen.texts(screen).toString(), Screen.texts(screen).containsAll(java.util.List.of("News One", "Film One", "Film Two")));
        }
    }
}
