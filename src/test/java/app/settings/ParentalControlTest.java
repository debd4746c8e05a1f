package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.epg.ActivityRunner;
import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Accounts;
import testing.Launch;
import testing.LocalServer;
import testing.Screen;
import testing.Menus;

/** The PIN is set in the settings, a wrong one is refused, child mode keeps its 4-digit code. */
@RunWith(RobolectricTestRunner.class)
public class ParentalControlTest {
    @Test
    public void pinSetWrongPinRefusedChildModeWithCode() throws Exception {
        LocalServer server = new LocalServer();
        Accounts.serveLoginApi(server, "u", "p", new String[][]{{"News One", "News"}, {"Film Three", "Films"}, {"Film Four", "Films"}, {"Kids Five", "Kids"}});
        Accounts.store("_xc", "Home", server.url("/"), "u", "p");
        MainActivity activity = Launch.mainActivity();
        settings(activity);
        Menus.click(activity.getString(R.string.parental_control));
        Menus.enter("2468");
        assertEquals("2468", ActivityRunner.pin());
        assertTrue(ActivityRunner.isLocked(1));

        // with a PIN, a channel can be restricted from its manager menu
        activity.findViewById(R.id.home_settings).performClick();
        Menus.click(activity.getString(R.string.cfg_channel_manager));
        Menus.click(activity.getString(R.string.cfg_channel_manager_channels));
        Menus.click(activity.getString(R.string.category_all_channels));
        Menus.click("News One");
        Menus.click(activity.getString(R.string.cfg_channel_manager));
        Menus.click(activity.getString(R.string.ch_man_restrict_access));

        // with a PIN, a category can be restricted; made an adult one, it asks for the PIN
        activity.findViewById(R.id.home_settings).performClick();
        Menus.click(activity.getString(R.string.cfg_channel_manager));
        Menus.click(activity.getString(R.string.cfg_channel_manager_categories));
        Menus.click(activity.getString(R.string.category_by_unsorted));
        Menus.click("Films");
        assertTrue(Menus.rows().contains(activity.getString(R.string.ch_man_restrict_access)));
        Menus.click(activity.getString(R.string.change_category_type));
        // the kinds are listed by name
        assertEquals("[Adult, Children, Education, Games, Generic, Movies, Music, News, Series, Sport]", Menus.titles().toString());
        Menus.click("Adult");
        Screen.click(activity.findViewById(R.id.home_tiles), activity.getString(R.string.menu_live));
        // the tiles are guarded too while the PIN is set
        assertEquals(activity.getString(R.string.enter_pin), Menus.title());
        Menus.enter("2468");
        View screen = activity.getWindow().getDecorView();
        // the restricted channel asks for the PIN before it plays
        android.app.Dialog tilePin = Menus.top();
        assertTrue(Screen.click(screen, "News"));
        assertTrue(Screen.click(screen, "News One"));
        assertTrue(Menus.top() != tilePin && Menus.top().isShowing());
        assertEquals(activity.getString(R.string.enter_pin), Menus.title());
        Menus.button(android.content.DialogInterface.BUTTON_NEGATIVE);
        activity.onBackPressed();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(Screen.click(screen, "Films"));
        assertEquals(activity.getString(R.string.enter_pin), Menus.title());
        Menus.enter("1357");
        assertEquals(activity.getString(R.string.enter_pin), Menus.title());
        Menus.enter("2468");
        assertTrue(Screen.texts(screen).toString(), Screen.texts(screen).contains("Film Four"));
        for (int i = 0; i < 4 && activity.findViewById(R.id.home_settings) == null; i++) {
            activity.onBackPressed();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }

        // News One is chosen for child mode in its category's bulk menu
        activity.findViewById(R.id.home_settings).performClick();
        Menus.click(activity.getString(R.string.cfg_channel_manager));
        Menus.click(activity.getString(R.string.cfg_channel_manager_categories));
        Menus.click(activity.getString(R.string.category_by_unsorted));
        Menus.click("News");
        Menus.click(activity.getString(R.string.action_with_multiple_channels));
        Menus.click(activity.getString(R.string.ch_manage_child_on));
        Menus.click("News One");
        Menus.button(android.content.DialogInterface.BUTTON_POSITIVE);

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

        // child mode's Live TV lists the kids' category and the channel chosen for it
        // (the tile asks the PIN again: entering child mode locks what the PIN had opened)
        Screen.click(activity.findViewById(R.id.home_tiles), activity.getString(R.string.menu_live));
        Menus.enter("2468");
        android.widget.ListView live = ((app.background.LiveTvFragment) activity.getFragmentManager().findFragmentByTag("live")).playerController.list;
        app.playlist.PortalSourceTest.click(live, activity.getString(R.string.category_all_channels));
        assertEquals("[News One, Kids Five]", app.playlist.PortalSourceTest.rows(live).toString());
        for (int i = 0; i < 4 && activity.findViewById(R.id.home_settings) == null; i++) {
            activity.onBackPressed();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }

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
        server.close();
    }

    private static void settings(MainActivity activity) {
        activity.findViewById(R.id.home_settings).performClick();
        Menus.click(activity.getString(R.string.cfg_child_mode));
    }
}
