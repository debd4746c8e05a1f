/*
 * Checks that the long-press menu of a library title puts the title into AppState.favorites, and
 * that choosing the same row again takes it out. The longPress helper finds the row by its shown
 * name through MediaLibraryTest.names and calls the list's long-click listener directly at that
 * position. It then drains the main looper so the menu is up before Screens.clickRow picks a row.
 */
package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.epg.AppState;
import app.playlist2.PlaylistNode;
import app.settings.Preferences;
import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Launch;
import testing.LocalServer;

/** A long press on a library title makes it a favourite (the "vdfd" store) and takes it out again. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    /**
     * Returns the node behind the pressed row, so the test can still check that exact object after
     * the menu has acted.
     */
    static PlaylistNode longPress(BrowseFragment browse, String name) {
        int position = MediaLibraryTest.names(browse.listView).indexOf(name);
        PlaylistNode node = browse.listView.items.getItem(position);
        // There is no row view, so null is passed, and the position doubles as the item id.
        browse.listView.getOnItemLongClickListener().onItemLongClick(browse.listView, null, position, position);
        ShadowLooper.idleMainLooper();
        return node;
    }

    @Test
    public void longPressTogglesVodFavourite() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.put("/lib.json", "{\"channels\":[" + MediaLibraryTest.entry("Movie B", "stream_url", server.url("/b.mp4")) + ","
                    + MediaLibraryTest.entry("Movie C", "stream_url", server.url("/c.mp4")) + "]}");
            Preferences.Values.set(Preferences.STORE, Preferences.USER_VOD_SOURCES, "My films," + server.url("/lib.json"));
            MainActivity activity = Launch.mainActivity();
            BrowseFragment browse = MediaLibraryTest.openLibrary(activity);

            PlaylistNode movie = longPress(browse, "Movie C");
            Screens.clickRow(activity.getString(R.string.vod_favorite));
            assertTrue(AppState.favorites.isFavorite(movie));
            // Exactly one entry shows the favourite was added once, not duplicated.
            assertEquals(1, AppState.favorites.entries().size());
            // Row 0 is Movie B, because titles sort A to Z; an untouched title must stay out of
            // favourites.
            assertFalse(AppState.favorites.isFavorite(browse.listView.items.getItem(0)));

            // The same menu row now removes the title, so the row toggles.
            longPress(browse, "Movie C");
            Screens.clickRow(activity.getString(R.string.vod_favorite));
            assertFalse(AppState.favorites.isFavorite(movie));
        }
    }
}
