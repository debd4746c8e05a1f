package app.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.epg.ChannelLoader;
import app.epg.VodLibrary;
import app.playlist2.PlaylistNode;
import app.storage.SettingsStore;
import bg.varnalan.tv.R;
import channel.Channel;
import channel.ChannelType;
import channel.ItemSource;
import player.PlayerController;
import playback.PlaybackState;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.VodPlayActivity;
import testing.Accounts;
import testing.Launch;
import testing.LocalServer;
import testing.Rows;
import testing.Screen;

/**
 * From the start on a TV (the auto-start resumes only there): what the player keeps (the last
 * live channel while "Auto start last channel" is on, the last archive session) is resumed by the
 * next start as the resume mode says; a deep link plays its channel (at a time: that programme), or
 * a library title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class AutoStartTest {
    /** The qualifier gives the TV configuration; the device's UI mode is what the app asks (as BootTest). */
    @Before
    public void television() {
        Shadows.shadowOf((android.app.UiModeManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.UI_MODE_SERVICE))
                .setCurrentModeType(android.content.res.Configuration.UI_MODE_TYPE_TELEVISION);
    }

    /** Plays a row of the live list as a user does; the player keeps the session. */
    private static void play(MainActivity main, String row) {
        assertTrue(Rows.press(main.getWindow().getDecorView(), row, false));
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
    }

    /** Starts the app again and answers what its auto-start handed to the player, or null. */
    private static PlaybackState restart(Intent intent) {
        PlayerController.pending = null;
        Intent started = started(intent);
        return started != null && PlayerActivity.class.getName().equals(started.getComponent().getClassName())
                ? PlayerController.pending : null;
    }

    /** Starts the app again and answers the activity its start opened, or null. */
    private static Intent started(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void resumesLastChannelOrArchiveSessionAndPlaysDeepLink() throws Exception {
        try (LocalServer server = new LocalServer()) {
            Accounts.serveLoginApi(server, "u", "p", new String[][]{{"News One", "News"}});
            server.put("/apiPath?username=u&password=p&action=liveStreamsAction", "[{\"name\":\"News One\",\"stream_id\":100,"
                    + "\"category_id\":\"1\",\"tv_archive\":1,\"tv_archive_duration\":1},{\"name\":\"Sport Two\",\"stream_id\":101,"
                    + "\"category_id\":\"1\"}]");
            Accounts.store("_xc", "Home", server.url("/"), "u", "p");
            MainActivity main = Launch.mainActivity();
            long hour = System.currentTimeMillis() / 3600000L;
            for (Channel channel : ChannelLoader.INSTANCE.index.all) {
                channel.programs = Arrays.asList(new ItemSource("Morning News", (int) (hour - 3) * 3600, (int) (hour - 2) * 3600, channel.key));
            }
            View screen = main.getWindow().getDecorView();
            Screen.click(main.findViewById(R.id.home_tiles), main.getString(R.string.menu_live));
            assertTrue(Rows.press(screen, "All channels", false));

            // nothing played yet: the auto-start of a new start plays nothing, whatever the settings say
            SettingsStore.put("STARTUP", "true");
            assertNull(restart(null));

            // a live channel played: with "Auto start last channel" the next start plays it
            play(main, "Sport Two");
            PlaybackState state = restart(null);
            assertEquals("Sport Two", state.channel.name);
            // switched off, the next start no longer resumes it
            SettingsStore.put("STARTUP", "false");
            assertNull(restart(null));
            // with it off, a live channel played is not kept: the next start plays nothing
            play(main, "News One");
            assertNull(restart(null));

            // an archive programme played: with a resume mode, the next start plays it from the archive
            SettingsStore.put("RESUME_MODE", "archive");
            assertTrue(Rows.press(screen, "News One", true));
            for (int i = 0; i < 100 && !Screen.texts(screen).toString().contains("Morning News"); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            play(main, "Morning News");
            state = restart(null);
            assertNotNull(state);
            assertEquals("News One", state.channel.name);
            assertEquals("Morning News", state.item.getTitle());
            // ... and live when the resume mode says so
            SettingsStore.put("RESUME_MODE", "live");
            state = restart(null);
            assertEquals("News One", state.channel.name);
            assertNull(state.item);

            // with neither the auto-start plays nothing
            SettingsStore.put("STARTUP", "false");
            SettingsStore.put("RESUME_MODE", "no");
            assertNull(restart(null));

            // a deep link names the channel to play; an unknown key plays nothing
            Channel news = ChannelLoader.INSTANCE.index.all.get(0);
            state = restart(new Intent(Intent.ACTION_VIEW, Uri.parse("app://open?channel=" + Uri.encode(news.key))));
            assertEquals(news.key, state.channel.key);
            assertNull(restart(new Intent(Intent.ACTION_VIEW, Uri.parse("app://open?channel=nothing"))));
            // ... with a time, the programme running then, from the archive
            state = restart(new Intent(Intent.ACTION_VIEW, Uri.parse("app://open?channel=" + Uri.encode(news.key)
                    + "&time=" + ((hour - 3) * 3600000L + 60000L))));
            assertEquals("Morning News", state.item.getTitle());

            // a deep link naming a library title opens it once the library has loaded; an unknown title nothing
            Launch.waitFor(128);
            PlaylistNode film = new PlaylistNode(VodLibrary.root(), ChannelType.Movie);
            film.setName("Film");
            film.source = "http://127.0.0.1:9/film.mp4";
            VodLibrary.root().children.add(film);
            Intent vod = started(new Intent(Intent.ACTION_VIEW, Uri.parse("app://open?vod=Film")));
            assertEquals(VodPlayActivity.class.getName(), vod.getComponent().getClassName());
            assertEquals(film.getPath(), vod.getStringExtra("vod"));
            assertNull(started(new Intent(Intent.ACTION_VIEW, Uri.parse("app://open?vod=Other"))));
        }
    }
}
