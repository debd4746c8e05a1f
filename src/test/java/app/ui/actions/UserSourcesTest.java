package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.epg.VodLibrary;
import app.playlist2.PlaylistNode;
import app.settings.Preferences;
import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Launch;
import testing.LocalServer;

/** Settings, media library: user sources are added and removed with URL and name kept apart; leaving reloads the library. */
@RunWith(RobolectricTestRunner.class)
public class UserSourcesTest {
    @Test
    public void sourcesAddedAndRemovedFromSettingsAndLibraryReloads() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.put("/lib.json", "{\"channels\":[" + MediaLibraryTest.entry("Movie B", "stream_url", server.url("/b.mp4")) + ","
                    + MediaLibraryTest.entry("Movie C", "stream_url", server.url("/c.mp4")) + ","
                    + MediaLibraryTest.entry("Show S01E02E03", "stream_url", server.url("/s.mp4")) + "]}");
            // an M3U source on the same host, its title wrapped in colour tags
            server.put("/more.m3u", "#EXTINF:-1,[COLOR red]Movie F[/COLOR]\n" + server.url("/f.mp4") + "\n");
            String url = server.url("/lib.json");
            MainActivity activity = Launch.mainActivity();
            // with no playlist the start opens the settings menu
            Screens.clickRow(activity.getString(R.string.settings_media_library));
            String append = activity.getString(R.string.append_user_source);
            Screens.clickRow(append);
            Screens.enter(url + ",My films");
            assertEquals("My films," + url, Preferences.USER_VOD_SOURCES.getString(true));
            // an empty entry and a portal address are refused
            Screens.clickRow(append);
            Screens.enter("  ");
            Screens.clickRow(append);
            Screens.enter("portal::" + url);
            Screens.clickRow(append);
            Screens.enter("http://127.0.0.1:1/other.json,Second");
            assertEquals("My films," + url + ";Second,http://127.0.0.1:1/other.json", Preferences.USER_VOD_SOURCES.getString(true));
            assertTrue(Screens.rows(), Screens.rows().contains("My films " + url));

            Screens.clickRow("Second");
            Screens.clickRow(activity.getString(R.string.btn_provider_delete));
            assertEquals("My films," + url, Preferences.USER_VOD_SOURCES.getString(true));

            Screens.clickRow(append);
            Screens.enter(server.url("/more.m3u") + ",More");

            // leaving the source list reloads the library from the stored sources: the .m3u one is read as M3U although
            // the JSON one on its host was probed first; the tags' text is the name; a multi-episode marker gives the season
            Screens.latest().cancel();
            Screens.waitUntil(() -> VodLibrary.root().children.size() == 4);
            List<String> names = new ArrayList<>();
            for (PlaylistNode node : VodLibrary.root().children) {
                names.add(node.info.name);
            }
            assertEquals(List.of("Movie B", "Movie C", "Show", "Movie F"), names);
            oc.ChannelNumber show = VodLibrary.root().children.get(2).info;
            assertEquals(List.of(1, 2, "E02E03"), List.of(show.season, show.episode, show.subtitle));
        }
    }
}
