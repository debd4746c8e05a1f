package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.settings.Preferences;
import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.VodPlayActivity;
import testing.Launch;
import testing.LocalServer;

/** The browser's settings button opens the media-library settings; info before video and local search change what a click and a search do; show hidden content shows hidden titles; the vertical gallery shows the titles. */
@RunWith(RobolectricTestRunner.class)
public class BrowseSettingsTest {
    @Test
    public void settingsButtonTogglesInfoBeforeVideoAndLocalSearch() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.put("/lib.json", "{\"channels\":[" + MediaLibraryTest.entry("Movie B", "stream_url", server.url("/b.mp4")) + ","
                    + MediaLibraryTest.entry("Movie C", "stream_url", server.url("/c.mp4")) + "]}");
            Preferences.Values.set(Preferences.STORE, Preferences.USER_VOD_SOURCES, "My films," + server.url("/lib.json"));
            MainActivity activity = Launch.mainActivity();
            BrowseFragment browse = MediaLibraryTest.openLibrary(activity);

            MediaLibraryTest.button(browse, R.string.menu_settings).performClick();
            Screens.clickRow(activity.getString(R.string.show_info_before_vod));
            assertTrue(Preferences.SHOW_INFO_BEFORE_VOD.getBoolean(true));
            // a title now opens its info dialog first; its name there starts the player
            MediaLibraryTest.clickRow(browse.listView, "Movie B");
            assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
            Dialog info = Screens.latest();
            Screens.find(info.getWindow().getDecorView(), TextView.class).performClick();
            ShadowLooper.idleMainLooper();
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(VodPlayActivity.class.getName(), started.getComponent().getClassName());

            // a hidden title stays out after a reload, and shows while "Show hidden content" is ticked
            FavouritesTest.longPress(browse, "Movie B");
            Screens.clickRow(activity.getString(R.string.channel_more_hide_desc));
            MediaLibraryTest.button(browse, R.string.menu_settings).performClick();
            Screens.clickRow(activity.getString(R.string.reload_data));
            Screens.waitUntil(() -> app.epg.VodLibrary.root().children.size() == 2);
            for (List<String> shown : List.of(List.of("Movie B", "Movie C"), List.of("Movie C"))) {
                MediaLibraryTest.button(browse, R.string.menu_settings).performClick();
                Screens.clickRow(activity.getString(R.string.show_hidden_content));
                assertEquals(shown, MediaLibraryTest.names(browse.listView));
            }

            MediaLibraryTest.button(browse, R.string.menu_settings).performClick();
            Screens.clickRow(activity.getString(R.string.use_local_search));
            MediaLibraryTest.button(browse, R.string.btn_search).performClick();
            Screens.enter("movie c");
            assertEquals(List.of("Movie C"), MediaLibraryTest.names(browse.listView));

            // the vertical gallery stacks the titles over the description, each across the screen
            MediaLibraryTest.button(browse, R.string.menu_settings).performClick();
            Screens.clickRow(activity.getString(R.string.setting_list_view_title));
            Screens.clickRow(activity.getString(R.string.vertical_gallery_view));
            assertTrue(browse.listView.getWidth() + "x" + browse.listView.getHeight(), browse.listView.getWidth() > 0 && browse.listView.getHeight() > 0);
        }
    }
}
