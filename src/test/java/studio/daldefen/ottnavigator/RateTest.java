package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import testing.Launch;
import testing.Menus;

/** After start the home page schedules the rate prompt, whose Rate button opens the store listing. */
@RunWith(RobolectricTestRunner.class)
public class RateTest {
    @Test
    public void ratePromptScheduledAfterStartAndOpensStore() throws Exception {
        MainActivity activity = Launch.mainActivity();
        Launch.waitFor(8);
        // the prompt waits (90 days and more) in a delayed task of its own
        Thread waiting = null;
        for (Map.Entry<Thread, StackTraceElement[]> each : Thread.getAllStackTraces().entrySet()) {
            if (Arrays.stream(each.getValue()).anyMatch(frame -> frame.getClassName().equals("app.parser.DelayedTask"))) {
                waiting = each.getKey();
            }
        }
        assertNotNull(waiting);
        waiting.interrupt();
        // what the delayed task runs when its time comes
        new ShowRateDialogAction(activity.getHomeScreen(), "pm").invoke((functions.Function0<Object>) () -> null);
        Menus.click("Rate");
        Intent store = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }
}
