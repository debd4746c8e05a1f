package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Launch;
import testing.Menus;

/** "Wait for network" and its longest wait, under Extended settings, are the settings the start-up wait reads. */
@RunWith(RobolectricTestRunner.class)
public class NetworkSettingsTest {
    @Test
    public void waitForNetworkIsReadAtStart() throws Exception {
        assertFalse(Preferences.waitForClock.get(false));
        Menus.settings(Launch.mainActivity(), "Extended settings", "Wait for network");
        // app.background.StartupWaitAction waits for the clock and network when this is on
        assertTrue(Preferences.waitForClock.get(false));
        assertTrue(Menus.row("Wait for network").checked);
        // and how long that wait lasts at most
        Menus.click("Longest wait for network at start");
        Menus.click("10 ");
        assertEquals(10, Preferences.get(Preferences.startupDelay));
    }
}
