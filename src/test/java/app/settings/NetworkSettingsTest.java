package app.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Launch;
import testing.Menus;

/** J48: "Wait for network" under Extended settings is the setting the start-up wait reads. */
@RunWith(RobolectricTestRunner.class)
public class NetworkSettingsTest {
    @Test
    public void waitForNetworkIsReadAtStart() throws Exception {
        assertFalse(Preferences.waitForClock.get(false));
        Menus.settings(Launch.mainActivity(), "Extended settings", "Wait for network");
        // app.background.StartupWaitAction waits for the clock and network when this is on
        assertTrue(Preferences.waitForClock.get(false));
        assertTrue(Menus.row("Wait for network").checked);
    }
}
