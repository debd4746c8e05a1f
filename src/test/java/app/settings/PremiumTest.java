/*
 * Opens the Enabled modules settings on a fresh launch and, without premium, checks that the
 * "Streams just started" row shows the premium notice as its subtitle, answers a click with a
 * toast of the same text, and leaves its cached value unset.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import studio.daldefen.ottnavigator.OttApp;
import testing.Launch;
import testing.Menus;

/** Without premium, the premium-only "Streams just started" entry refuses and stores nothing. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    @Test
    public void premiumOnlyItemRefusedWithoutPremium() throws Exception {
        Menus.settings(Launch.mainActivity(), "Enabled modules");
        assertFalse(OttApp.instance.isPremium());
        assertEquals("This feature requires premium", String.valueOf(Menus.row("Streams just started").subtitle));
        Menus.click("Streams just started");
        // Idling the main looper runs whatever the click queued, so the latest toast is there to
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals("This feature requires premium", ShadowToast.getTextOfLatestToast());
        // A null here means the refused click stored no value for the entry.
        assertNull(MenuDefaults.streamsCache.get(false));
    }
}
