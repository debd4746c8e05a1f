package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.epg.ChannelLoader;
import app.player.VlcPlayer;
import bg.varnalan.tv.R;
import channel.Channel;
import channel.ItemSource;
import testing.Accounts;
import testing.Launch;
import testing.LocalServer;
import testing.Rows;
import testing.Screen;

/**
 * From the start: in Live TV a long press on a channel lists its programmes (and the archive
 * tile's browser lists the channels with an archive and their past programmes); a past one plays
 * its archive address from the channel's engine, and one older than the channel's own archive depth
 * (one day for News One, five for Sport Two) is refused with the app's message; an error retries
 * the same programme with the other engine. The programmes are put on the channel as a loaded guide
 * would (the guide's loading is another issue's).
 */
@RunWith(RobolectricTestRunner.class)
public class ArchivePlayTest {
    @Test
    public void pastProgrammePlaysArchiveAndTooOldIsRefused() throws Exception {
        try (LocalServer server = new LocalServer()) {
            Accounts.serveLoginApi(server, "u", "p", new String[][]{{"News One", "News"}});
            server.put("/apiPath?username=u&password=p&action=liveStreamsAction", "[{\"name\":\"News One\",\"stream_id\":100,"
                    + "\"category_id\":\"1\",\"tv_archive\":1,\"tv_archive_duration\":1},{\"name\":\"Sport Two\",\"stream_id\":101,"
                    + "\"category_id\":\"1\",\"tv_archive\":1,\"tv_archive_duration\":5}]");
            Accounts.store("_xc", "Home", server.url("/"), "u", "p");
            MainActivity main = Launch.mainActivity();
            long now = System.currentTimeMillis();
            for (Channel channel : ChannelLoader.INSTANCE.index.all) {
                int hour = (int) (now / 1000L / 3600L);
                channel.programs = Arrays.asList(new ItemSource("Old Film", (hour - 26) * 3600, (hour - 23) * 3600, channel.key),
                        new ItemSource("Morning News", (hour - 3) * 3600, (hour - 2) * 3600, channel.key));
            }
            Screen.click(main.findViewById(R.id.home_tiles), main.getString(R.string.menu_live));
            ShadowLooper.idleMainLooper();
            View screen = main.getWindow().getDecorView();
            assertTrue(Rows.press(screen, "All channels", false));
            assertTrue(Rows.press(screen, "News One", true));
            Launch.waitFor(0);
            for (int i = 0; i < 50 && !Screen.texts(screen).toString().contains("Morning News"); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }

            // older than News One's one-day archive: refused with the message, nothing plays
            assertTrue(Rows.press(screen, "Old Film", false));
            Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
            PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
            ShadowLooper.idleMainLooper();
            assertEquals(player.getString(R.string.err_archive_is_shorter), ShadowToast.getTextOfLatestToast());
            assertNull(player.engine);

            // within the depth: the archive address of the engine, with the programme's start
            assertTrue(Rows.press(screen, "Morning News", false));
            intent = Shadows.shadowOf(main).getNextStartedActivity();
            player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
            for (int i = 0; i < 100 && ((VlcPlayer) player.engine).mediaPlayer == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            String url = ((VlcPlayer) player.engine).mediaPlayer.media.uri.toString();
            assertTrue(url, url.startsWith(server.url("/streaming/")) && url.contains("stream=100"));
            // the HUD's second line: the programme's start as a time
            long start = player.controller.current.item.getStart();
            assertTrue(player.hud.subtitleView.getText().toString().contains(app.core.TimeFormatter.formatTime(start)));
            // an error retries the same programme with the other engine
            ((VlcPlayer) player.engine).mediaPlayer.encounteredError();
            ShadowLooper.idleMainLooper();
            assertEquals(url, ((app.player.ExoPlayerEngine) player.engine).source.uri.toString());
            assertEquals("Morning News", player.controller.current.item.getTitle());

            // Sport Two's five-day archive reaches the same 26 h old programme
            player.finish();
            for (int i = 0; i < 3 && !Rows.press(screen, "Sport Two", true); i++) {
                main.onBackPressed();
                ShadowLooper.idleMainLooper();
            }
            for (int i = 0; i < 50 && !Screen.texts(screen).toString().contains("Old Film"); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(Rows.press(screen, "Old Film", false));
            player = Robolectric.buildActivity(PlayerActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
            for (int i = 0; i < 100 && (player.engine == null || ((VlcPlayer) player.engine).mediaPlayer == null); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(((VlcPlayer) player.engine).mediaPlayer.media.uri.toString().contains("stream=101"));

            // the archive tile's browser: the channels with an archive, then their past programmes
            for (int i = 0; i < 5 && main.findViewById(R.id.home_tiles) == null; i++) {
                main.onBackPressed();
                ShadowLooper.idleMainLooper();
            }
            assertTrue(Screen.click(main.findViewById(R.id.home_tiles), main.getString(R.string.menu_archive)));
            assertTrue(Rows.press(screen, "News One", false));
            assertTrue(Rows.press(screen, "Morning News", false));
            intent = Shadows.shadowOf(main).getNextStartedActivity();
            player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
            for (int i = 0; i < 100 && ((VlcPlayer) player.engine).mediaPlayer == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(url, ((VlcPlayer) player.engine).mediaPlayer.media.uri.toString());
        }
    }
}
