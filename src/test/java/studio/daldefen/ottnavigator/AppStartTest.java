package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.background.HexCounter;
import app.background.LiveTvFragment;
import bg.varnalan.tv.R;

/** The app starts as the manifest joins it, shows its home screen, and its tiles open sections. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static MainActivity launch() throws InterruptedException {
        return testing.Launch.mainActivity();
    }

    @Test
    public void applicationStartsWithChecksInForce() {
        OttApp app = (OttApp) RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        assertSame(app, OttApp.instance);
        // the unsigned host fails the integrity check, which the start-up records
        assertEquals(0x200000, HexCounter.value & 0x200000);
        assertFalse(app.isPremium());
    }

    @Test
    public void launcherShowsHomeTilesAndLiveTileOpensLivePage() throws Exception {
        MainActivity activity = launch();
        ViewGroup tiles = activity.findViewById(R.id.home_tiles);
        // live, TV guide, archive and media library (the modules on by default), then user profiles
        assertEquals(5, tiles.getChildCount());
        TextView live = (TextView) tiles.getChildAt(0);
        assertEquals(activity.getString(R.string.menu_live), live.getText().toString());
        live.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getFragmentManager().findFragmentByTag("live") instanceof LiveTvFragment);
    }

    @Test
    public void autoStartWithoutPlaylistsOpensSettings() throws Exception {
        MainActivity activity = launch();
        // no playlist is stored, so the auto-start opens the settings menu to add one
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.menu_settings), Shadows.shadowOf((android.app.AlertDialog) dialog).getTitle().toString());
    }
}
