package app.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;
import testing.Accounts;
import testing.LocalServer;
import testing.Menus;
import testing.Rows;
import testing.Screen;

/** Leaving the player goes on in picture-in-picture with the module on, and not with it off. */
@RunWith(RobolectricTestRunner.class)
public class PictureInPictureTest {
    private static void closeMenus() {
        for (int i = 0; i < 5 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            ShadowDialog.getLatestDialog().onBackPressed();
            ShadowLooper.idleMainLooper();
        }
    }

    /** Plays the channel from the live list, leaves the player, and answers whether PiP began. */
    private static boolean playAndLeave(MainActivity main) {
        assertTrue(Rows.press(main.getWindow().getDecorView(), "News One", false));
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        player.userLeaving();
        return player.get().isInPictureInPictureMode();
    }

    @Test
    public void leavingEntersPipWithTheModuleOnOnly() throws Exception {
        // the expert level, as the auto start row asks (its option keys are hidden, so stored as a number)
        Preferences.Values.set(Preferences.STORE, Preferences.USER_EXPERIENCE_MODE, "1");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        try (LocalServer server = new LocalServer()) {
            Accounts.serveLoginApi(server, "u", "p", new String[][]{{"News One", "News"}, {"Sport Two", "Sport"}});
            Accounts.store("_xc", "Home", server.url("/"), "u", "p");
            MainActivity main = testing.Launch.mainActivity();
            Menus.settings(main);
            // a device with picture-in-picture is offered its row in the settings list itself too
            assertTrue(Menus.titles().contains(String.valueOf(PipLabel.INSTANCE.b(null))));
            Menus.click(main.getString(R.string.cfg_display));
            assertTrue(Menus.row(String.valueOf(PipLabel.INSTANCE.b(null))).checked);
            closeMenus();
            Screen.click(main.findViewById(R.id.home_tiles), main.getString(R.string.menu_live));
            assertTrue(Rows.press(main.getWindow().getDecorView(), "All channels", false));
            assertTrue(playAndLeave(main));

            // back to the home screen for its Settings button
            for (int i = 0; i < 3 && main.findViewById(R.id.home_settings) == null; i++) {
                main.onBackPressed();
                ShadowLooper.idleMainLooper();
            }
            Menus.settings(main, main.getString(R.string.enabled_modules), main.getString(R.string.player_menu_pip_title));
            assertFalse(Preference.pipMenuPref.isEnabled(true));
            closeMenus();
            Screen.click(main.findViewById(R.id.home_tiles), main.getString(R.string.menu_live));
            // the live page may come back on the group it showed last
            Rows.press(main.getWindow().getDecorView(), "All channels", false);
            assertFalse(playAndLeave(main));
        }
    }
}
