package channel;

import static app.playlist.PortalSourceTest.channel;
import static app.playlist.PortalSourceTest.click;
import static app.playlist.PortalSourceTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.ListView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.epg.ChannelLoader;
import app.playlist.PortalSourceTest;
import app.settings.Preferences;
import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.LocalServer;
import testing.StoredAccount;

/**
 * The built-in categories over a stored account's channels: all channels, recently added
 * after a second load that brings a new channel, and a locked adult group that asks for the PIN
 * from the live list.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelCategoriesTest {
    @Test
    public void categoriesListAllAndRecentlyAddedAndLockedGroupAsksPin() throws Exception {
        try (LocalServer server = new LocalServer()) {
            String genres = "{\"10\":\"News\",\"30\":\"Adult\"}";
            PortalSourceTest.serve(server, genres, channel(1, "One", 10) + "," + channel(2, "Two", 30));
            StoredAccount.store("_stalker", server.url("/portal"), null, null, "00:1A:79:00:00:01", "devid", "D1");
            StoredAccount.launch();
            // the first load sees every channel: nothing is new yet
            assertTrue(ChannelLoader.getChannels(ChannelLoader.INSTANCE, (ChannelGroup) ChannelCategories.RECENTLY_ADDED.getValue(),
                    false, false, false, false, 0).isEmpty());

            // the portal lists a new channel; the next load marks it new
            PortalSourceTest.serve(server, genres, channel(1, "One", 10) + "," + channel(2, "Two", 30), channel(3, "Three", 10));
            MainActivity activity = StoredAccount.launch();
            ListView list = PortalSourceTest.openLive(activity);
            Preferences.parentalPin.set("1234");
            String all = activity.getString(R.string.category_all_channels);
            String added = activity.getString(R.string.category_recently_added);
            assertTrue(rows(list).containsAll(Arrays.asList(all, added, "News", "Adult")));
            click(list, all);
            assertEquals(Arrays.asList("One", "Two", "Three"), rows(list));
            activity.onBackPressed();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            click(list, added);
            assertEquals(Collections.singletonList("Three"), rows(list));
            activity.onBackPressed();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();

            // every channel of the adult group is locked while a PIN is set: the PIN is asked first
            click(list, "Adult");
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(activity.getString(R.string.enter_pin), Shadows.shadowOf(dialog).getTitle().toString());
            assertFalse(rows(list).contains("Two"));
        }
    }
}
