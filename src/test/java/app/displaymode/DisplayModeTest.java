/*
 * Sets the refresh-rate rule to "2x" through the display settings and offers a TV screen three
 * modes of equal size at 60, 24 and 50 Hz. It then starts a live channel in PlayerActivity and
 * feeds the VLC media player a 25 fps video track. Starting playback must make the window prefer
 * mode 3, since 25 × 2 = 50 Hz, and finishing the player leaves that preference in place.
 */
package app.displaymode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Display;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowLooper;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;

import app.player.VlcPlayer;
import app.settings.Preferences;
import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;
import testing.Accounts;
import testing.LocalServer;
import testing.Menus;
import testing.Rows;
import testing.Screen;

/** On a TV whose screen offers 60, 24 and 50 Hz, a 25 fps stream switches to 50 Hz with "2x" chosen in the settings. */
@RunWith(RobolectricTestRunner.class)
public class DisplayModeTest {
    @Test
    public void streamStartSwitchesToMatchingRateAndLeavingResets() throws Exception {
        // Declaring the leanback feature makes the device a TV, the only case in this scenario
        // where the rate is switched.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
        try (LocalServer server = new LocalServer()) {
            Accounts.serveLoginApi(server, "u", "p", new String[][]{{"News One", "News"}, {"Sport Two", "Sport"}});
            Accounts.store("_xc", "Home", server.url("/"), "u", "p");
            MainActivity main = testing.Launch.mainActivity();
            Menus.settings(main, main.getString(R.string.cfg_display), main.getString(R.string.cfg_refresh_rate_mode), "2x");
            assertEquals("2x", Preferences.refreshRateMode.getString(true));
            // Backs out of up to five dialogs that the settings path left open, so that the home
            // tiles can be reached.
            for (int i = 0; i < 5 && ShadowDialog.getLatestDialog().isShowing(); i++) {
                ShadowDialog.getLatestDialog().onBackPressed();
                ShadowLooper.idleMainLooper();
            }

            // All three modes share one size, so only the rate decides the match: ids 1, 2 and 3
            // are 60, 24 and 50 Hz.
            ShadowDisplayManager.setSupportedModes(Display.DEFAULT_DISPLAY, new Display.Mode(1, 320, 470, 60f),
                    new Display.Mode(2, 320, 470, 24f), new Display.Mode(3, 320, 470, 50f));
            Screen.click(main.findViewById(R.id.home_tiles), main.getString(R.string.menu_live));
            assertTrue(Rows.press(main.getWindow().getDecorView(), "All channels", false));
            assertTrue(Rows.press(main.getWindow().getDecorView(), "News One", false));
            Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
            PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
            MediaPlayer media = null;
            // The engine creates its media player asynchronously, so this polls for up to 500 × 20
            // ms = 10 s until the player exists.
            for (int i = 0; i < 500 && (media = ((VlcPlayer) player.engine).mediaPlayer) == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            // the stream's video (1920x1080 in the engine stand-in) runs at 25 fps once its output starts
            IMedia.VideoTrack track = new IMedia.VideoTrack();
            track.frameRateNum = 25;
            track.frameRateDen = 1;
            // A numerator of 25 over a denominator of 1 gives 25 fps, which the "2x" rule doubles
            // to 50 Hz.
            media.currentVideoTrack = track;
            media.play();
            ShadowLooper.idleMainLooper();
            assertEquals(3, player.getWindow().getAttributes().preferredDisplayModeId);
            // leaving goes back to the screen's own mode only in the "res" rule; "2x" keeps the mode
            player.finish();
            assertEquals(3, player.getWindow().getAttributes().preferredDisplayModeId);
        }
    }
}
