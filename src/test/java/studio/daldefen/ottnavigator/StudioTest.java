package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.player.PlayerPanel;
import testing.Accounts;
import testing.LocalServer;
import testing.Menus;

/** Studio panels opened, given the sound, swapped, saved and restored. */
@RunWith(RobolectricTestRunner.class)
public class StudioTest {
    private static List<String> names(StudioActivity studio) {
        List<String> names = new ArrayList<>();
        for (PlayerPanel panel : studio.panels) {
            names.add(panel.getChannel().name);
        }
        return names;
    }

    /** The studio's stored list of the current mode (saved in the background). */
    private static String stored() {
        events.CacheEvent saved = app.storage.EventLogger.load(events.ProviderKind.INSTANCE, null);
        return saved == null ? "" : String.valueOf(saved.entries.get("0"));
    }

    private static void add(StudioActivity studio, String channel) {
        studio.panelContainer.performClick();
        Menus.click(studio.getString(bg.varnalan.tv.R.string.atv_split_to_different_channels));
        Menus.click(channel);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void panelsOpenSwapTakeTheSoundAndComeBack() throws Exception {
        try (LocalServer server = new LocalServer()) {
            Accounts.serveLoginApi(server, "u", "p", new String[][]{{"News One", "News"}, {"Sport Two", "Sport"}, {"Kids Three", "Kids"}});
            Accounts.store("_xc", "Home", server.url("/"), "u", "p");
            // the studio module switched on in "Enabled modules" gives its home tile
            app.settings.Preferences.Values.set(app.settings.Preferences.STORE, app.settings.Preference.studioModeMenuPref, "true");
            MainActivity main = testing.Launch.mainActivity();
            testing.Screen.click(main.findViewById(bg.varnalan.tv.R.id.home_tiles), main.getString(bg.varnalan.tv.R.string.studio_mode_title));
            Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
            StudioActivity studio = Robolectric.buildActivity(StudioActivity.class, intent).setup().get();
            ShadowLooper.idleMainLooper();
            add(studio, "News One");
            add(studio, "Sport Two");
            // a channel already playing in a panel opens no second panel
            add(studio, "News One");
            assertEquals(List.of("News One", "Sport Two"), names(studio));
            assertEquals(2, studio.panelContainer.getChildCount());
            // the first panel opened is heard, the other plays muted; a click hands the sound over
            assertTrue(studio.panels.get(1).getPlayer().isMuted());
            studio.panelContainer.getChildAt(1).performClick();
            assertTrue(studio.panels.get(0).getPlayer().isMuted());
            assertEquals(1.0f, studio.panels.get(1).getPlayer().volume, 0f);

            studio.panelContainer.getChildAt(0).performLongClick();
            Menus.click(studio.getString(bg.varnalan.tv.R.string.studio_swap_next));
            ShadowLooper.idleMainLooper();
            assertEquals(List.of("Sport Two", "News One"), names(studio));

            // the saved list comes back on the next start of the studio
            for (int i = 0; i < 100 && !stored().startsWith("sport two"); i++) {
                Thread.sleep(20);
            }
            StudioActivity again = Robolectric.buildActivity(StudioActivity.class, intent).setup().get();
            ShadowLooper.idleMainLooper();
            assertEquals(List.of("Sport Two", "News One"), names(again));
        }
    }
}
