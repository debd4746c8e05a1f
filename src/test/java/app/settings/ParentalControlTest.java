package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.epg.ActivityRunner;
import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Launch;
import testing.Menus;

/** J43: the PIN is set in the settings, a wrong one is refused, child mode keeps its 4-digit code. */
@RunWith(RobolectricTestRunner.class)
public class ParentalControlTest {
    @Test
    public void pinSetWrongPinRefusedChildModeWithCode() throws Exception {
        MainActivity activity = Launch.mainActivity();
        Menus.top().cancel();
        settings(activity);
        Menus.click(activity.getString(R.string.parental_control));
        Menus.enter("2468");
        assertEquals("2468", ActivityRunner.pin());
        assertTrue(ActivityRunner.isLocked(1));

        // the child-mode code must have 4 digits: "12" is dropped, "4321" kept
        settings(activity);
        Menus.click(activity.getString(R.string.cfg_child_mode_number));
        Menus.enter("12");
        assertEquals(null, Preferences.pinCheck.check(true));
        Menus.click(activity.getString(R.string.cfg_child_mode_number));
        Menus.enter("4321");
        assertEquals("4321", Preferences.pinCheck.check(true));
        Menus.click(activity.getString(R.string.cfg_enter_child_mode));
        assertTrue(Preferences.CHILD_MODE.getBoolean(true));

        // in child mode the settings ask for the code; a wrong one opens nothing
        activity.findViewById(R.id.home_settings).performClick();
        assertEquals(activity.getString(R.string.cfg_child_mode_number), Menus.title());
        Menus.enter("1111");
        assertEquals(activity.getString(R.string.cfg_child_mode_number), Menus.title());
        activity.findViewById(R.id.home_settings).performClick();
        Menus.enter("4321");
        assertEquals(activity.getString(R.string.menu_settings), Menus.title());

        // leaving child mode asks for the PIN, and a wrong PIN is asked again
        Menus.click(activity.getString(R.string.cfg_child_mode));
        assertFalse(Menus.rows().contains(activity.getString(R.string.cfg_child_mode_number)));
        Menus.click(activity.getString(R.string.cfg_exit_child_mode));
        Menus.enter("0000");
        assertEquals(activity.getString(R.string.enter_pin), Menus.title());
        assertTrue(Preferences.CHILD_MODE.getBoolean(true));
        Menus.enter("2468");
        assertFalse(Preferences.CHILD_MODE.getBoolean(true));
    }

    private static void settings(MainActivity activity) {
        activity.findViewById(R.id.home_settings).performClick();
        Menus.click(activity.getString(R.string.cfg_child_mode));
    }
}
