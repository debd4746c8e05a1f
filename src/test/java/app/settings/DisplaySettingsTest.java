/*
 * Logs into a login-API account with two channels and checks that the All channels list shows
 * numbers such as "1." and channel icon views. It then switches off Show number and Show logo in
 * the Display settings and checks that the list shows names without numbers or icons.
 */
package app.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.ui.views.ChannelIconView;
import testing.Accounts;
import testing.Launch;
import testing.LocalServer;
import testing.Menus;
import testing.Screen;

/** The channel numbers and logos shown in the live list follow Settings → Display → Show number and Show logo. */
@RunWith(RobolectricTestRunner.class)
public class DisplaySettingsTest {
    /**
     * Clicks through Live TV and All channels on the current screen and returns every text shown;
     * each click must find its label.
     */
    private static List<String> liveList(MainActivity activity) {
        View screen = activity.getWindow().getDecorView();
        assertTrue(Screen.click(screen, "Live TV"));
        assertTrue(Screen.click(screen, "All channels"));
        return Screen.texts(screen);
    }

    @Test
    public void liveListFollowsNumberDisplayToggle() throws Exception {
        try (LocalServer server = new LocalServer()) {
            Accounts.serveLoginApi(server, "u", "p", new String[][] {{"News One", "News"}, {"Sport Two", "Sport"}});
            Accounts.store("_xc", "Home", server.url("/"), "u", "p");
            MainActivity activity = Launch.mainActivity();
            List<String> shown = liveList(activity);
            assertTrue(shown.toString(), shown.contains("1.") && shown.contains("2.") && shown.contains("Sport Two"));
            assertNotNull(Menus.find(activity.getWindow().getDecorView(), ChannelIconView.class));
            // Backs out at most five times, until the home screen's settings button is present, so
            // the settings path starts from the home screen.
            for (int i = 0; i < 5 && activity.findViewById(bg.varnalan.tv.R.id.home_settings) == null; i++) {
                activity.onBackPressed();
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
            }
            Menus.settings(activity, "Display", "Show number");
            Menus.click("Show logo");
            // Dismisses the topmost menu so the next clicks reach the screen behind it.
            Menus.top().dismiss();
            shown = liveList(activity);
            assertTrue(shown.toString(), shown.contains("News One"));
            assertFalse(shown.toString(), shown.contains("1."));
            assertNull(Menus.find(activity.getWindow().getDecorView(), ChannelIconView.class));
        }
    }
}
