/*
 * Picks Deutsch in the Language menu, checks that "de" is stored and that a MainActivity start was
 * requested, then builds an activity from that intent and checks that its locale is German.
 */
package app.settings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import studio.daldefen.ottnavigator.MainActivity;
import testing.Launch;
import testing.Menus;

/** A language chosen in Settings → Extended → Language restarts the home screen in that language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    @Test
    public void chosenLanguageAppliesToNextActivity() throws Exception {
        Menus.settings(Launch.mainActivity(), "Extended settings", "Language", "Deutsch");
        assertEquals("de", Preferences.LANGUAGE.get());
        Intent restart = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Building from the recorded intent, not a fresh one, runs the same start the app asked
        // for; the first locale of its configuration must be de.
        MainActivity next = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("de", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
