/*
 * Serves a library holding a series with "Night Movie" inside it, two plain titles and a search
 * group, then uses the browser's search three ways. A general search opens one excluded-type node
 * named after the query, and its hits include the title nested in the series. The search group
 * sends the query to its own playlist address. An unmatched query shows a toast. Screens.waitUntil
 * polls because the results arrive off the main thread.
 */
package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.settings.Preferences;
import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Launch;
import testing.LocalServer;

/** The browser's search finds titles across the library (inside series too) and opens them as one group; a source's search group asks its address; no hit says nothing found. */
@RunWith(RobolectricTestRunner.class)
public class LibrarySearchTest {
    @Test
    public void searchOpensHitsOrSaysNothingFound() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.put("/lib.json", "{\"channels\":[{\"title\":\"Series A\",\"submenu\":["
                    + MediaLibraryTest.entry("Night Movie", "stream_url", server.url("/e1.mp4")) + "]},"
                    + MediaLibraryTest.entry("Movie B", "stream_url", server.url("/b.mp4")) + ","
                    + MediaLibraryTest.entry("Cartoon C", "stream_url", server.url("/c.mp4")) + ","
                    + "{\"title\":\"Find films\",\"search_on\":\"1\",\"playlist_url\":\"" + server.url("/find.json") + "\"}]}");
            server.put("/find.json", "{\"channels\":[" + MediaLibraryTest.entry("Night Show", "stream_url", server.url("/n.mp4")) + "]}");
            Preferences.Values.set(Preferences.STORE, Preferences.USER_VOD_SOURCES, "My films," + server.url("/lib.json"));
            MainActivity activity = Launch.mainActivity();
            BrowseFragment browse = MediaLibraryTest.openLibrary(activity);

            MediaLibraryTest.button(browse, R.string.btn_search).performClick();
            Screens.enter("movie");
            // The hits node's type is excluded, so that flag marks the moment the results are
            // shown.
            Screens.waitUntil(() -> browse.currentNode.type.excluded);
            assertEquals(activity.getString(R.string.btn_search) + ": movie", browse.currentNode.info.name);
            // Matching ignores case ("movie" finds "Movie B"), reaches into Series A, and lists
            // the hits A to Z.
            assertEquals(List.of("Movie B", "Night Movie"), MediaLibraryTest.names(browse.listView));
            // back from the hits to where the search started
            browse.onBackPressed();
            // The root lists groups first and titles after, each A to Z.
            assertEquals(List.of("Find films", "Series A", "Cartoon C", "Movie B"), MediaLibraryTest.names(browse.listView));

            // a search group of the source asks the source's address with the query
            MediaLibraryTest.clickRow(browse.listView, "Find films");
            Screens.enter("night");
            Screens.waitUntil(() -> "Find films".equals(browse.currentNode.info.name));
            assertEquals(List.of("Night Show"), MediaLibraryTest.names(browse.listView));
            // The server logs each request's path with its query string; the whole log is printed
            // if the check fails.
            assertTrue(server.requests.toString(), server.requests.contains("/find.json?search=night"));
            browse.onBackPressed();

            MediaLibraryTest.button(browse, R.string.btn_search).performClick();
            Screens.enter("western");
            String nothing = activity.getString(R.string.error_search_nothing_found);
            // The nothing-found message is awaited as the latest toast, because no list changes.
            Screens.waitUntil(() -> nothing.equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(nothing, ShadowToast.getTextOfLatestToast());
        }
    }
}
