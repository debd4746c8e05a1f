/*
 * Sets up a guide account with two channels, a programme on air on News One, and a two-title
 * library. It then opens a title in VodPlayActivity and searches from its menu key. The query
 * "news" must list the matching channel, library title and programme, and none of the others.
 * Choosing the channel hit must start PlayerActivity, and "western" must end in the nothing-found
 * toast.
 */
package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.settings.Preferences;
import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.VodPlayActivity;
import testing.Guide;
import testing.Launch;
import testing.LocalServer;

/** The player menu's search finds channels and library titles by name, and a guide programme on air by a word of its title; no hit says nothing found. */
@RunWith(RobolectricTestRunner.class)
public class PlayerMenuSearchTest {
    @Test
    public void playerMenuSearchListsChannelsAndTitles() throws Exception {
        try (LocalServer server = new LocalServer()) {
            // Sport Two has no guide id, so only News One can carry the programme.
            Guide.serveAccount(server, new String[][]{{"News One", "news.id", "0"}, {"Sport Two", null, "0"}});
            // on air now: found by a word of its title
            server.put("/epgPath", Guide.xmltv(Guide.channel("news.id", "News", server.url("/n.png")),
                    Guide.programme("news.id", -30, 30, "Morning News Digest", null)));
            Guide.storeAccounts(server);
            server.put("/lib.json", "{\"channels\":[" + MediaLibraryTest.entry("Evening News Film", "stream_url", server.url("/n.mp4")) + ","
                    + MediaLibraryTest.entry("Other Film", "stream_url", server.url("/o.mp4")) + "]}");
            Preferences.Values.set(Preferences.STORE, Preferences.USER_VOD_SOURCES, "My films," + server.url("/lib.json"));
            MainActivity activity = Launch.mainActivity();
            // Waits until the guide has a programme now for News One, so the search can find it on
            // air.
            Guide.awaitNow("News One");
            BrowseFragment browse = MediaLibraryTest.openLibrary(activity);
            // Opens a title that "news" does not match. Robolectric only records the started
            // intent, so the player activity is built from it by hand.
            MediaLibraryTest.clickRow(browse.listView, "Other Film");
            Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
            VodPlayActivity vod = Robolectric.buildActivity(VodPlayActivity.class, intent).setup().get();
            ShadowLooper.idleMainLooper();

            // The menu is opened by calling onKeyDown directly, with no KeyEvent object.
            vod.onKeyDown(KeyEvent.KEYCODE_MENU, null);
            Screens.clickRow(vod.getString(R.string.menu_search));
            Screens.enter("news");
            // Waits for both a channel row and the programme row, since "Digest" appears only in
            // the programme's title.
            Screens.waitUntil(() -> Screens.latest().isShowing() && Screens.rows().contains("News One") && Screens.rows().contains("Digest"));
            String rows = Screens.rows();
            assertTrue(rows, rows.contains("News One") && rows.contains("Evening News Film") && rows.contains("Morning News Digest"));
            // Neither Sport Two nor Other Film contains the word, so neither may appear.
            assertFalse(rows, rows.contains("Sport Two") || rows.contains("Other Film"));
            Screens.clickRow("News One");
            // Choosing a channel hit leaves the library player for the live player.
            assertEquals(PlayerActivity.class.getName(), Shadows.shadowOf(vod).getNextStartedActivity().getComponent().getClassName());

            vod.onKeyDown(KeyEvent.KEYCODE_MENU, null);
            Screens.clickRow(vod.getString(R.string.menu_search));
            Screens.enter("western");
            String nothing = vod.getString(R.string.error_search_nothing_found);
            Screens.waitUntil(() -> nothing.equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(nothing, ShadowToast.getTextOfLatestToast());
        }
    }
}
