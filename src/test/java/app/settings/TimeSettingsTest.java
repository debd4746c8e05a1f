package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.TimeFormatter;
import app.epg.AppState;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Launch;
import testing.Menus;

/** The clock format and time offset chosen under Settings → Time are applied at the next start. */
@RunWith(RobolectricTestRunner.class)
public class TimeSettingsTest {
    @Test
    public void twelveHourClockAndOffsetAppliedAfterRestart() throws Exception {
        MainActivity activity = Launch.mainActivity();
        Menus.settings(activity, "Time", "Clock format", "11:59 PM");
        // the offset labels start with a hidden prefix (its placeholder) before the hours and minutes
        Menus.click("Time shift from UTC");
        Menus.click(strings.StringDecoder.decode(-7148067215818870272L) + "00:30");
        // a new process starts with the defaults in memory; the start reloads the stored settings
        TimeFormatter.use12Hour = false;
        config.AppConstants.setTimeOffset(0L);
        AppState.settings.onStart();
        assertTrue(TimeFormatter.use12Hour);
        assertTrue(TimeFormatter.formatTime(System.currentTimeMillis()).matches(".*[AP]M"));
        assertEquals(30 * 60000L, config.AppConstants.timeOffset);
    }
}
