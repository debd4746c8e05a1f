package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.playlist2.PlaylistNode;
import app.settings.Preferences;
import bg.varnalan.tv.R;
import lists.ItemListView;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.VodPlayActivity;
import testing.Accounts;
import testing.Launch;
import testing.LocalServer;

/** The Media library tile lists the user's sources and a provider's library; groups open, deferred ones load, a provider's series opens to its seasons and an episode plays, a focused title's details load, titles play, sort and tag filter change the list. */
@RunWith(RobolectricTestRunner.class)
public class MediaLibraryTest {
    static String entry(String title, String key, String value) {
        return "{\"title\":\"" + title + "\",\"" + key + "\":\"" + value + "\"}";
    }

    /** The names the browser lists now, in order. */
    static List<String> names(ItemListView<PlaylistNode> list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.items.getCount(); i++) {
            names.add(list.items.getItem(i).info.name);
        }
        return names;
    }

    static void clickRow(ItemListView<PlaylistNode> list, String name) throws InterruptedException {
        int position = names(list).indexOf(name);
        if (position < 0) {
            fail(name + " not in " + names(list));
        }
        list.performItemClick(null, position, position);
        ShadowLooper.idleMainLooper();
    }

    /** Opens the Media library tile and answers its browser once the library is loaded. */
    static BrowseFragment openLibrary(MainActivity activity) throws InterruptedException {
        Screens.waitUntil(() -> (app.background.HexCounter.value & 128) != 0);
        testing.Screen.click(activity.findViewById(R.id.home_tiles), activity.getString(R.string.settings_media_library));
        BrowseFragment browse = (BrowseFragment) activity.getFragmentManager().findFragmentByTag("vod");
        assertNotNull(browse);
        return browse;
    }

    @Test
    public void tileListsSourcesOpensSeriesAndEpisodeSortsAndFiltersByTag() throws Exception {
        try (LocalServer server = new LocalServer()) {
            String media = server.url("/media/");
            server.put("/lib.json", "{\"channels\":[{\"title\":\"Series A\",\"submenu\":["
                    + entry("Episode 1", "stream_url", media + "e1.mp4") + "," + entry("Episode 2", "stream_url", media + "e2.mp4") + "]},"
                    + entry("Movie B", "stream_url", media + "b.mp4") + "," + entry("More films", "playlist_url", server.url("/more.json")) + "]}");
            server.put("/more.json", "{\"channels\":[" + entry("Movie C", "stream_url", media + "c.mp4") + ","
                    + entry("Movie D", "stream_url", media + "d.mp4") + "]}");
            server.put("/tagged.json", "{\"data\":[{\"title\":\"Drama Two\",\"url\":\"" + media + "2.mp4\",\"tags\":[\"drama\"]},"
                    + "{\"title\":\"Comedy One\",\"url\":\"" + media + "1.mp4\",\"tags\":[\"comedy\"]}]}");
            // the third source answers 404: it is left out, the others still load
            Preferences.Values.set(Preferences.STORE, Preferences.USER_VOD_SOURCES, "My films," + server.url("/lib.json")
                    + ";Tagged," + server.url("/tagged.json") + ";Gone," + server.url("/missing.json"));
            // a login-API provider's library: its movie categories and movies
            Accounts.serveLoginApi(server, "u", "p", new String[][]{{"News One", "News"}});
            String api = "/apiPath?username=u&password=p&action=";
            server.put(api + "vodCategoriesAction", "[{\"category_id\":\"7\",\"category_name\":\"Classics\"}]");
            server.put(api + "vodStreamsAction", "[{\"name\":\"Old Film\",\"stream_id\":5,\"category_id\":\"7\",\"container_extension\":\"mp4\"},"
                    + "{\"name\":\"Older Film\",\"stream_id\":6,\"category_id\":\"7\",\"container_extension\":\"mp4\"}]");
            server.put(api + "vodInfoAction&vod_id=5", "{\"info\":{\"plot\":\"A silent story.\"}}");
            // its series: a series' seasons and episodes are asked when it opens (two seasons give two groups)
            server.put(api + "seriesCategoriesAction", "[{\"category_id\":\"8\",\"category_name\":\"Crime\"}]");
            server.put(api + "seriesAction", "[{\"name\":\"Long Story\",\"series_id\":9,\"category_id\":\"8\"}]");
            server.put(api + "seriesInfoAction&series_id=9", "{\"info\":{\"name\":\"Long Story\"},\"episodes\":{\"1\":["
                    + "{\"episode_num\":1,\"container_extension\":\"mp4\"},{\"episode_num\":2,\"container_extension\":\"mp4\"}],"
                    + "\"2\":[{\"episode_num\":1,\"container_extension\":\"mp4\"}]}}");
            Accounts.store("_xc", "Home", server.url("/"), "u", "p");
            MainActivity activity = Launch.mainActivity();
            BrowseFragment browse = openLibrary(activity);
            // groups first, then titles A to Z
            assertEquals(List.of("More films", "Movies", "Series", "Series A", "Comedy One", "Drama Two", "Movie B"), names(browse.listView));
            clickRow(browse.listView, "Movies");
            clickRow(browse.listView, "Classics");
            assertEquals(List.of("Older Film", "Old Film"), names(browse.listView));
            // the focused title's details are asked of the provider and shown in the panel
            browse.listView.setSelection(1);
            // (the panel fills 50 ms after the focus: the looper's clock is moved on while waiting)
            Screens.waitUntil(() -> {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                return testing.Screen.texts(browse.getDescriptionView()).contains("A silent story.");
            });
            assertTrue(testing.Screen.texts(browse.getDescriptionView()).contains("A silent story."));
            browse.onBackPressed();
            browse.onBackPressed();

            clickRow(browse.listView, "Series A");
            assertEquals(List.of("Episode 1", "Episode 2"), names(browse.listView));
            assertEquals(List.of("Episode 1", "Episode 2"), testing.Screen.texts(browse.listView)); // the rows show the titles
            browse.onBackPressed();
            clickRow(browse.listView, "More films");
            Screens.waitUntil(() -> browse.listView.items.getCount() == 2);
            assertEquals(List.of("Movie C", "Movie D"), names(browse.listView));
            browse.onBackPressed();

            button(browse, R.string.select_sort_order).performClick();
            Screens.clickRow(activity.getString(R.string.sort_order_cba));
            assertEquals(List.of("Series A", "Series", "Movies", "More films", "Movie B", "Drama Two", "Comedy One"), names(browse.listView));

            button(browse, R.string.category_by_categories).performClick();
            Screens.waitUntil(() -> Screens.rows().contains("Drama"));
            Screens.clickRow("Drama");
            assertEquals(List.of("Drama Two"), names(browse.listView));

            browse.show(browse.rootNode);
            clickRow(browse.listView, "Series A");
            clickRow(browse.listView, "Episode 2");
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(VodPlayActivity.class.getName(), started.getComponent().getClassName());

            browse.show(browse.rootNode);
            clickRow(browse.listView, "Series");
            clickRow(browse.listView, "Crime");
            clickRow(browse.listView, "Long Story");
            Screens.waitUntil(() -> names(browse.listView).contains("Season 2"));
            assertEquals(List.of("Season 2", "Season 1"), names(browse.listView)); // in the Z-A order chosen above
            assertEquals(List.of("Season 2", "Season 1"), testing.Screen.texts(browse.listView));
            clickRow(browse.listView, "Season 1");
            assertEquals(2, names(browse.listView).size());
            browse.onBackPressed();
            clickRow(browse.listView, "Season 2");
            clickRow(browse.listView, "Long Story");
            VodPlayActivity vod = Robolectric.buildActivity(VodPlayActivity.class, Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
            ShadowLooper.idleMainLooper();
            // the episode's address: its id's key is a blank (hidden) literal in the engine, so the file name is only its extension
            assertEquals(server.url("/series/u/p/.mp4"), ((player.MediaSources.Source) vod.session.player.mediaSource).uri.toString());

            // started again, the account's "Media library" attribute unticked: the library's reload leaves its movies and series out
            MainActivity home = Launch.mainActivity();
            testing.Menus.settings(home, "Account", "Home", "Provider attributes", home.getString(R.string.settings_media_library));
            button(openLibrary(home), R.string.menu_settings).performClick();
            Screens.clickRow(home.getString(R.string.reload_data));
            // the reload's log dialog is restored when the screen is made again, as on a rotation
            home.recreate();
            Screens.waitUntil(() -> app.epg.VodLibrary.root().children.size() == 5);
            assertEquals(5, app.epg.VodLibrary.root().children.size());
        }
    }

    /** The browser's bar button with the given text. */
    static android.widget.Button button(BrowseFragment browse, int text) {
        String label = browse.getString(text);
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>(List.of(browse.getView()));
        while (!views.isEmpty()) {
            android.view.View view = views.poll();
            if (view instanceof android.widget.Button && label.contentEquals(((android.widget.Button) view).getText())) {
                return (android.widget.Button) view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no button " + label);
    }
}
