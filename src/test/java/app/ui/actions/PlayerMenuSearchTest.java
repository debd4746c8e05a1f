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
import testing.Accounts;
import testing.Launch;
import testing.LocalServer;

/** J39: the player menu's search finds channels and library titles by name (the guide is scanned too); no hit says nothing found. */
@RunWith(RobolectricTestRunner.class)
public class PlayerMenuSearchTest {
    @Test
    public void playerMenuSearchListsChannelsAndTitles() throws Exception {
        try (LocalServer server = new LocalServer()) {
            Accounts.serveLoginApi(server, "u", "p", new String[][]{{"News One", "News"}, {"Sport Two", "Sport"}});
            Accounts.store("_xc", "Home", server.url("/"), "u", "p");
            server.put("/lib.json", "{\"channels\":[" + MediaLibraryTest.entry("Evening News Film", "stream_url", server.url("/n.mp4")) + ","
                    + MediaLibraryTest.entry("Other Film", "stream_url", server.url("/o.mp4")) + "]}");
            Preferences.Values.set(Preferences.STORE, Preferences.USER_VOD_SOURCES, "My films," + server.url("/lib.json"));
            MainActivity activity = Launch.mainActivity();
            BrowseFragment browse = MediaLibraryTest.openLibrary(activity);
            MediaLibraryTest.clickRow(browse.listView, "Other Film");
            Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
            VodPlayActivity vod = Robolectric.buildActivity(VodPlayActivity.class, intent).setup().get();
            ShadowLooper.idleMainLooper();

            vod.onKeyDown(KeyEvent.KEYCODE_MENU, null);
            Screens.clickRow(vod.getString(R.string.menu_search));
            Screens.enter("news");
            Screens.waitUntil(() -> Screens.latest().isShowing() && Screens.rows().contains("News One"));
            String rows = Screens.rows();
            assertTrue(rows, rows.contains("News One") && rows.contains("Evening News Film"));
            assertFalse(rows, rows.contains("Sport Two") || rows.contains("Other Film"));
            Screens.clickRow("News One");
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
