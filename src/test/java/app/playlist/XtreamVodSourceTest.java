/*
 * Serves a login API on a local server for a correct and a wrong password, stores two accounts
 * against it and launches the app. The live list must show the good account's groups and channels,
 * and its engine must report expiry, connection counts and archive depth. The refused account must
 * report its status and message, and its stream list must never be requested. Finally the account
 * store is read again after a bootstrap run.
 */
package app.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.epg.ChannelLoader;
import app.playlists.EpgProgram;
import app.playlists.PlaylistStore;
import bg.varnalan.tv.R;
import channel.Channel;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Accounts;
import testing.Launch;
import testing.LocalServer;

/**
 * Two login-API accounts from the start. The right login gives live channels in their groups,
 * the account info (expiry, connections) and the archive depth; a wrong password gives no channels
 * and the account info tells why. The API's path and action names are the app's placeholders.
 */
@RunWith(RobolectricTestRunner.class)
public class XtreamVodSourceTest {
    @Test
    public void loginApiGivesChannelsAccountInfoAndArchiveAndWrongPasswordGivesNone() throws Exception {
        try (LocalServer server = new LocalServer()) {
            String base = "/apiPath?username=u&password=p";
            // The bare login answer carries user_info; auth 1 with status Active is the accepted
            // case, while the wrong-password answer below has auth 0 and a message.
            server.put(base, "{\"user_info\":{\"auth\":1,\"status\":\"Active\",\"exp_date\":\"1800000000\","
                    + "\"max_connections\":\"2\",\"active_cons\":\"1\"}}");
            server.put(base + "&action=liveCategoriesAction", "[{\"category_id\":\"1\",\"category_name\":\"News\"},"
                    + "{\"category_id\":\"2\",\"category_name\":\"Sport\"}]");
            // Only the first stream has an archive, with a duration of 3, which the engine is
            // expected to report as 72 hours (3 × 24).
            server.put(base + "&action=liveStreamsAction", "[{\"name\":\"News One\",\"stream_id\":101,\"category_id\":\"1\","
                    + "\"tv_archive\":1,\"tv_archive_duration\":3},{\"name\":\"Sport Two\",\"stream_id\":102,\"category_id\":\"2\"}]");
            server.put("/apiPath?username=u&password=wrong", "{\"user_info\":{\"auth\":0,\"status\":\"Disabled\","
                    + "\"message\":\"Wrong password\"}}");
            PlaylistStore.Account home = Accounts.store("_xc", "Home", server.url("/"), "u", "p");
            PlaylistStore.Account bad = Accounts.store("_xc", "Bad", server.url("/"), "u", "wrong");
            MainActivity activity = Launch.mainActivity();

            ListView list = PortalSourceTest.openLive(activity);
            assertTrue(PortalSourceTest.rows(list).containsAll(Arrays.asList("News", "Sport")));
            PortalSourceTest.click(list, activity.getString(R.string.category_all_channels));
            assertEquals(Arrays.asList("News One", "Sport Two"), PortalSourceTest.rows(list));

            EpgProgram engine = home.getEngine();
            EpgProgram.AccountInfo info = engine.accountInfo();
            // exp_date is given in seconds; 1800000000 × 1000 gives the expected milliseconds.
            assertEquals(Long.valueOf(1800000000000L), info.expiry);
            assertEquals(Integer.valueOf(2), info.maxConnections);
            // The Active account is expected to leave status null, while the refused account below
            // carries Disabled.
            assertNull(info.status);
            assertEquals(1, engine.activeConnections());
            assertEquals(72.0, engine.archiveHours(), 0.0);
            // The first channel of the unfiltered list must be News One, the only stream with
            // tv_archive, looked up by key to read its archive flag.
            Channel news = ChannelLoader.findChannel(ChannelLoader.INSTANCE, ChannelLoader.getChannels(ChannelLoader.INSTANCE,
                    null, false, false, false, false, 0).get(0).key);
            assertTrue(news.hasArchive);

            EpgProgram.AccountInfo refused = bad.getEngine().accountInfo();
            assertEquals("Disabled", refused.status);
            assertEquals("Wrong password", refused.message);
            // every channel carries the account it came from
            for (Channel channel : ChannelLoader.INSTANCE.index.all) {
                // Since the refused account loads no channels, every indexed channel must carry
                // the id of the good account.
                assertEquals(home.accountId, channel.number);
            }
            assertFalse(server.requests.contains("/apiPath?username=u&password=wrong&action=liveStreamsAction"));
            // a restart reads the account back from the store it was saved to
            app.playlists.PlaylistBootstrap.run(activity);
            assertEquals("Home", PlaylistStore.findAccountById(home.accountId, true).name);
        }
    }
}
