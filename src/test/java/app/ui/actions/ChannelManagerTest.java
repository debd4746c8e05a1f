/*
 * Drives the channel manager through the settings menus against a local login-API server that
 * serves three channels. It checks each edit on the loaded channel objects, then checks it again
 * in the saved "channel_prefs" setting. The static channel lookup is also used by other tests in
 * this package: it scans ChannelLoader's index for an exact name. The steps must run in order. The
 * list dialog captured after opening all channels is reused to reopen each channel's menu. The
 * final save check also depends on the earlier renumber, hide and rename all having been kept.
 */
package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.epg.ChannelLoader;
import app.storage.SettingsStore;
import bg.varnalan.tv.R;
import channel.Channel;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Accounts;
import testing.Launch;
import testing.LocalServer;
import testing.Menus;

/** Channels are renumbered, moved, mapped to a logo, hidden and renamed from the channel manager. */
@RunWith(RobolectricTestRunner.class)
public class ChannelManagerTest {
    /**
     * Returns the first loaded channel whose name matches exactly. Throwing AssertionError makes a
     * missing channel fail the test with that name as its message.
     */
    static Channel channel(String name) {
        for (Channel channel : ChannelLoader.INSTANCE.index.all) {
            if (channel.name.equals(name)) {
                return channel;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void channelsEditedFromTheChannelManager() throws Exception {
        try (LocalServer server = new LocalServer()) {
            // News One and Alpha News share the "News" pairing, which is what makes the number
            // clash below possible.
            Accounts.serveLoginApi(server, "u", "p", new String[][]{{"News One", "News"}, {"Sport Two", "Sport"}, {"Alpha News", "News"}});
            Accounts.store("_xc", "Home", server.url("/"), "u", "p");
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            dir.mkdirs();
            // createNewFile returns false if the file already exists, so this assertion also fails
            // on files left over from an earlier run. The two files are the logo candidates listed
            // later.
            assertTrue(new File(dir, "alpha_news.png").createNewFile() && new File(dir, "sport.png").createNewFile());
            MainActivity activity = Launch.mainActivity();
            // The permission is granted before the logo menu lists the Downloads folder.
            Shadows.shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
            activity.findViewById(R.id.home_settings).performClick();
            Menus.click(activity.getString(R.string.cfg_channel_manager));
            Menus.click(activity.getString(R.string.cfg_channel_manager_channels));
            Menus.click(activity.getString(R.string.category_all_channels));
            // The rows come back sorted A to Z, not in the order the server sent the channels.
            assertEquals("[Alpha News, News One, Sport Two]", Menus.rows().toString());
            // Keeps the all-channels list dialog, so later steps can click a channel in it while
            // other menus are open above it.
            Dialog list = Menus.top();

            // renumber; the same number for a second channel of the group asks first
            Menus.click("News One");
            Menus.click(activity.getString(R.string.ch_opt_change_number));
            Menus.enter("5");
            // The change-number row of News One's menu now shows the number it holds.
            assertEquals(activity.getString(R.string.ch_opt_change_number) + " | 5", Menus.rows().get(0));
            Menus.click(list, "Alpha News");
            Menus.click(activity.getString(R.string.ch_opt_change_number));
            Menus.enter("5");
            assertEquals(activity.getString(R.string.number_already_taken), Menus.title());
            // The clash dialog offers two choices: give Alpha News 5, or cancel so News One keeps
            // it. Cancelling must leave Alpha News without an order.
            assertEquals("[Change number | Alpha News = 5, Cancel | News One = 5]", Menus.rows().toString());
            Menus.click(activity.getString(android.R.string.cancel));
            assertNull(channel("Alpha News").getPrefs().order);

            // the channel's own manager menu: move to the category named
            Menus.top().cancel();
            Menus.click(activity.getString(R.string.cfg_channel_manager));
            Menus.click(activity.getString(R.string.channel_move_cat));
            Menus.enter("Films");
            // Entering a name that no category has yet still moves the channel into a group with
            // that title.
            assertEquals("Films", channel("Alpha News").group.title);
            Menus.click(list, "Alpha News");
            Menus.click(activity.getString(R.string.cfg_channel_manager));
            // Rows read "label | value", so the reopened menu shows the new category beside the
            // move entry.
            assertTrue(Menus.rows().contains(activity.getString(R.string.channel_move_cat) + " | Films"));

            // map to the best matching logo file, then remove it
            Menus.click(activity.getString(R.string.ch_man_map_to_logo));
            // The logo files are listed in the background. This polls up to 100 times, 20 ms apart
            // (about 2 s), until the top menu carries the map-to-logo title.
            for (int i = 0; i < 100 && !Menus.title().equals(activity.getString(R.string.ch_man_map_to_logo)); i++) {
                Thread.sleep(20);
            }
            // The best-matching file comes first with its score, followed by every file in name
            // order.
            assertEquals("[alpha_news.png | 5/8, alpha_news.png, sport.png]", Menus.rows().toString());
            // The label ending in the separator selects the scored row, not the plain file row.
            Menus.click("alpha_news.png | ");
            assertTrue(channel("Alpha News").getPrefs().logo.endsWith("alpha_news.png"));
            Menus.click(list, "Alpha News");
            Menus.click(activity.getString(R.string.cfg_channel_manager));
            Menus.click(activity.getString(R.string.ch_man_map_to_logo));
            for (int i = 0; i < 100 && !Menus.title().equals(activity.getString(R.string.ch_man_map_to_logo)); i++) {
                Thread.sleep(20);
            }
            // Once a logo is set, the map menu offers a remove row, which sets the logo preference
            // back to null.
            Menus.click(activity.getString(R.string.remove));
            assertNull(channel("Alpha News").getPrefs().logo);

            // hide, and rename the other channel; both are saved
            Menus.click(list, "Alpha News");
            Menus.click(activity.getString(R.string.cfg_channel_manager));
            Menus.click(activity.getString(R.string.channel_more_hide_desc));
            // hidden is a Boolean object, so it is compared with Boolean.TRUE.
            assertEquals(Boolean.TRUE, channel("Alpha News").getPrefs().hidden);
            // The object is fetched before the rename so that the same object is checked
            // afterwards, whatever the rename does to lookup by name.
            Channel sport = channel("Sport Two");
            Menus.click(list, "Sport Two");
            Menus.click(activity.getString(R.string.ch_manage_rename));
            Menus.enter("Sport 2");
            assertEquals("Sport 2", sport.getDisplayName());
            // Moves the main looper's clock on 2 s so that a delayed save of the preferences has
            // run before the store is read.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            String saved = SettingsStore.get("channel_prefs");
            // The saved JSON must hold all three edits kept so far, including the number 5 that
            // stayed with News One. The saved text doubles as the failure message.
            assertTrue(saved, saved.contains("\"hidden\":true") && saved.contains("Sport 2") && saved.contains("\"order\":5"));
        }
    }
}
