/*
 * Opens Extended settings, resets UpdateChecker.lastCheckMillis, clicks the update row, and
 * expects the timestamp to move and a toast with the check's answer.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testing.Launch;
import testing.Menus;

/** Settings → Extended → Check for updates runs the check and shows its answer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    @Test
    public void updateRowRunsCheckAndShowsAnswer() throws Exception {
        Menus.settings(Launch.mainActivity(), "Extended settings");
        // Resetting to 0 lets the later greater-than test prove that this click ran the check.
        UpdateChecker.lastCheckMillis = 0L;
        Menus.click("Check for updates");
        ShadowLooper.idleMainLooper();
        assertTrue(UpdateChecker.lastCheckMillis > 0L);
        assertEquals("No newer version found", ShadowToast.getTextOfLatestToast());
    }
}
