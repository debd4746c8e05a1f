package app.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import studio.daldefen.ottnavigator.MainActivity;
import testing.Launch;
import testing.Menus;

/** The user experience mode, chosen from the Settings button, shows and hides the root's rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsModesTest {
    @Test
    public void modeChangeShowsAndHidesRows() throws Exception {
        // the expert level as the visibility checks read it (a number above 0)
        Preferences.Values.set(Preferences.STORE, Preferences.USER_EXPERIENCE_MODE, "1");
        MainActivity activity = Launch.mainActivity();
        Menus.settings(activity);
        assertTrue(Menus.titles().contains("Logging"));
        Menus.click("User experience level");
        // the option keys are hidden strings: their placeholders read as the normal level (0)
        Menus.click("Normal");
        assertFalse(Menus.titles().contains("Logging"));
        assertTrue(Menus.titles().contains("Display"));
    }
}
