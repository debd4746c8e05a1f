/*
 * Plays a channel from the live list, then checks that the recent-channels category lists it and
 * that the category's long-press menu empties it. The helpers work on the live list directly.
 * groups presses Back until the category row is visible, and rows reads the adapter's items.
 * longPress calls the list's long-click listener itself, since no gesture is simulated. Each
 * helper idles the main looper, so the screen it returns already reflects the action.
 */
package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;
import testing.Accounts;
import testing.Launch;
import testing.LocalServer;
import testing.Screen;

/** Playing a channel puts it in "Recent channels"; the category's menu (long press) clears the list. */
@RunWith(RobolectricTestRunner.class)
public class RecentChannelsTest {
    /**
     * Clicks the home tile labelled with the live menu's string and returns the whole window,
     * where the live list is then searched.
     */
    static View openLive(MainActivity activity) {
        Screen.click(activity.findViewById(R.id.home_tiles), activity.getString(R.string.menu_live));
        return activity.getWindow().getDecorView();
    }

    /** Back to the live list's categories. */
    static View groups(MainActivity activity, String category) {
        View screen = activity.getWindow().getDecorView();
        // At most three Back presses, idling the main looper after each so the screen changes
        // before the next check. If the category never shows, the screen is returned anyway, and
        // the caller's click assertion fails.
        for (int i = 0; i < 3 && !Screen.texts(screen).contains(category); i++) {
            activity.onBackPressed();
            ShadowLooper.idleMainLooper();
        }
        return screen;
    }

    /** The rows of the live list. */
    static List<String> rows(View screen) {
        ListView list = Screens.find(screen, ListView.class);
        List<String> rows = new ArrayList<>();
        // Items are read from the adapter rather than from drawn views, so rows off screen count
        // too; each item's string form is what gets compared.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return rows;
    }

    /** Long-presses the live list's row with this text. */
    static void longPress(View screen, String text) {
        ListView list = Screens.find(screen, ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                AdapterView.OnItemLongClickListener listener = list.getOnItemLongClickListener();
                // The listener gets a null view and the position as id; it must return true,
                // meaning the long press was consumed and a menu opened.
                assertTrue(listener.onItemLongClick(list, null, i, i));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void playingFillsRecentAndItsMenuClearsIt() throws Exception {
        try (LocalServer server = new LocalServer()) {
            Accounts.serveLoginApi(server, "u", "p", new String[][]{{"News One", "News"}, {"Sport Two", "Sport"}});
            Accounts.store("_xc", "Home", server.url("/"), "u", "p");
            MainActivity activity = Launch.mainActivity();
            String recent = activity.getString(R.string.category_recent_channels);
            View screen = openLive(activity);
            assertTrue(Screen.click(screen, "All channels"));
            assertTrue(Screen.click(screen, "Sport Two"));
            // The player activity is only recorded, not run, so the play is proven by its intent;
            // the channel must still be remembered as recent.
            assertEquals(PlayerActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            screen = groups(activity, recent);
            assertTrue(Screen.click(screen, recent));
            assertEquals(List.of("Sport Two"), rows(screen));

            screen = groups(activity, recent);
            longPress(screen, recent);
            Screens.clickRow(activity.getString(R.string.clear_list));
            screen = groups(activity, recent);
            assertTrue(Screen.click(screen, recent));
            // After Clear list, the category opens with no rows at all.
            assertEquals(List.of(), rows(screen));
        }
    }
}
