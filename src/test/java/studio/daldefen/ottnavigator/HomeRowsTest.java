/*
 * Serves a login-API account with three channels in the News, Sport and Films categories. It
 * launches the app, checks that a held menu key on a tile opens the settings menu, and pins Sport
 * and News to home slots through the channel manager. After the home page's refresh it checks the
 * rows and that a row channel starts the player. pin expects the category list dialog to still be
 * open beneath any dialogs that earlier pins leave.
 */
package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import bg.varnalan.tv.R;
import testing.Accounts;
import testing.Launch;
import testing.LocalServer;
import testing.Menus;
import testing.Screen;

/** From the start: categories pinned with "Show on main screen" become home rows, refreshed, whose channels play. */
@RunWith(RobolectricTestRunner.class)
public class HomeRowsTest {
    /**
     * Clicks the category in the given list, picks "Show on main screen", then clicks the item at
     * index slot in the dialog now on top and confirms with the positive button.
     */
    private static void pin(MainActivity activity, Object list, String category, int slot) {
        Menus.click((android.app.Dialog) list, category);
        Menus.click(activity.getString(R.string.show_on_main_screen));
        ((android.app.AlertDialog) Menus.top()).getListView().performItemClick(null, slot, slot);
        Menus.button(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void pinnedCategoriesShowAsHomeRows() throws Exception {
        try (LocalServer server = new LocalServer()) {
            Accounts.serveLoginApi(server, "u", "p", new String[][]{{"News One", "News"}, {"Sport Two", "Sport"}, {"Film Three", "Films"}});
            Accounts.store("_xc", "Home", server.url("/"), "u", "p");
            MainActivity activity = Launch.mainActivity();
            View home = activity.findViewById(R.id.home_rows);
            assertFalse(Screen.texts(home).contains("Sport Two"));
            // a held menu key on a tile opens the main menu; a plain press does not
            View tile = activity.findViewById(R.id.home_tiles);
            View live = ((android.view.ViewGroup) tile).getChildAt(0);
            // A repeat count of 0 is a plain press, which the tile leaves unconsumed.
            assertFalse(live.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU, 0)));
            // A repeat count of 1 marks the key as held, which the tile consumes by opening the
            // main menu.
            assertTrue(live.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU, 1)));
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertEquals(activity.getString(R.string.menu_settings), Menus.title());
            // Dismissed so the settings button below opens a fresh menu.
            ShadowDialog.getLatestDialog().dismiss();

            activity.findViewById(R.id.home_settings).performClick();
            Menus.click(activity.getString(R.string.cfg_channel_manager));
            Menus.click(activity.getString(R.string.cfg_channel_manager_categories));
            Menus.click(activity.getString(R.string.category_by_unsorted));
            // The category list is kept so both pins start from it, even after the
            // show-on-main-screen dialogs open above it.
            Object list = Menus.top();
            pin(activity, list, "Sport", 0);
            // With Sport in slot 0 and News in slot 2, the rows below come out in slot order,
            // Sport first.
            pin(activity, list, "News", 2);
            // Dismisses dialogs from the top until none shows, uncovering the home page.
            while (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                ShadowDialog.getLatestDialog().dismiss();
            }
            // the rows refresh on the home page's own schedule
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            List<String> shown = Screen.texts(home);
            // Each pinned category's title is followed by its channel; Films was never pinned, so
            // Film Three is absent.
            assertEquals(shown.toString(), List.of("Sport", "Sport Two", "News", "News One"), shown);

            assertTrue(Screen.click(home, "News One"));
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
            // The player reads its channel from PlayerController.pending, so the clicked row's
            // channel must be stored there when the intent starts.
            assertEquals("News One", player.PlayerController.pending.channel.name);
        }
    }
}
