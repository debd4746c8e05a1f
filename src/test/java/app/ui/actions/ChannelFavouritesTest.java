/*
 * Logs in to a local server with three channels and picks News One as a favourite from the News
 * category's multi-channel menu in Live TV. It then reopens the picker to check that only that
 * channel is ticked, and finally opens the favourites category, which must list News One alone.
 */
package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Accounts;
import testing.Launch;
import testing.LocalServer;
import testing.Screen;

/** A category's menu picks its favourite channels; the favourites category then lists them. */
@RunWith(RobolectricTestRunner.class)
public class ChannelFavouritesTest {
    @Test
    public void favouritesPickedInCategoryMenuShowInFavouritesCategory() throws Exception {
        try (LocalServer server = new LocalServer()) {
            Accounts.serveLoginApi(server, "u", "p", new String[][]{{"News One", "News"}, {"News Two", "News"}, {"Sport Three", "Sport"}});
            Accounts.store("_xc", "Home", server.url("/"), "u", "p");
            MainActivity activity = Launch.mainActivity();
            View screen = RecentChannelsTest.openLive(activity);
            RecentChannelsTest.longPress(screen, "News");
            Screens.clickRow(activity.getString(R.string.action_with_multiple_channels));
            Screens.clickRow(activity.getString(R.string.category_fav_channels));
            // the picker lists the category's channels, none ticked yet; "News One" is ticked to add it
            Screens.clickRow("News One");
            ((AlertDialog) Screens.latest()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Idling runs whatever the positive button queued before the picker is reopened.
            ShadowLooper.idleMainLooper();
            // reopened, it ticks only the favourite
            RecentChannelsTest.longPress(screen, "News");
            Screens.clickRow(activity.getString(R.string.action_with_multiple_channels));
            Screens.clickRow(activity.getString(R.string.category_fav_channels));
            ListView list = ((AlertDialog) Screens.latest()).getListView();
            assertEquals(1, list.getCheckedItemCount());
            // Index 0 is News One, the first channel of News as served, and it is the single
            // checked item.
            assertTrue(list.isItemChecked(0));
            // Cancelling closes the picker without confirming, so the final check sees the
            // favourites as first saved.
            Screens.latest().cancel();

            // The favourites category is opened by its title, and its rows must be News One alone.
            screen = RecentChannelsTest.groups(activity, activity.getString(R.string.category_fav_channels));
            Screen.click(screen, activity.getString(R.string.category_fav_channels));
            assertEquals(List.of("News One"), RecentChannelsTest.rows(screen));
        }
    }
}
