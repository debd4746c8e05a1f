package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.epg.VodLibrary;
import app.palette.ChannelMenu;
import app.playlist2.PlaylistNode;
import app.ui.actions.BrowseFragment;
import bg.varnalan.tv.R;
import player.MediaSources;

/**
 * From the start: Media library → an episode of a user source opens the VOD player; its
 * menu changes speed, pause and resize; a position stored on leaving is restored on the next open,
 * and at the end of an episode the countdown dialog plays the next one, found by the season and
 * episode read from the titles of the entries in the source's folder.
 */
@RunWith(RobolectricTestRunner.class)
public class VodPlayerTest {
    /** Clicks the row that shows the node (the episodes' rows differ by their episode number). */
    private static void click(ListView list, PlaylistNode node) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) == node) {
                list.performItemClick(null, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row " + node.info.title());
    }

    /** Clicks the row of the latest menu dialog whose text starts with the given text. */
    private static void choose(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = (ListView) Shadows.shadowOf(dialog).getView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            if (row instanceof ChannelMenu.Item && String.valueOf(((ChannelMenu.Item) row).title).startsWith(text)) {
                list.performItemClick(null, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no menu row " + text);
    }

    private static ActivityController<VodPlayActivity> open(MainActivity main, PlaylistNode episode) {
        BrowseFragment browse = (BrowseFragment) main.getFragmentManager().findFragmentByTag("vod");
        click(browse.listView, episode);
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(VodPlayActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<VodPlayActivity> controller = Robolectric.buildActivity(VodPlayActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** The node with this title under the parent (a user source's entries sit at the library's root). */
    private static PlaylistNode find(PlaylistNode parent, String name) {
        for (PlaylistNode node : parent.children) {
            if (node.info.title().equals(name)) {
                return node;
            }
        }
        throw new AssertionError("no node " + name);
    }

    @Test
    public void menuResumeAndNextEpisode() throws Exception {
        try (testing.LocalServer server = new testing.LocalServer()) {
            // a user source (Settings -> Media library) with a film and a folder of two episodes of a series
            server.put("/lib.json", "{\"channels\":[{\"title\":\"Film\",\"stream_url\":\"" + server.url("/f.mp4")
                    + "\"},{\"title\":\"Series\",\"playlist_url\":\"submenu\",\"submenu\":["
                    + "{\"title\":\"Series S01E01\",\"stream_url\":\"http://127.0.0.1:9/e1.mp4\"},"
                    + "{\"title\":\"Series S01E02\",\"stream_url\":\"http://127.0.0.1:9/e2.mp4\"}]}]}");
            app.storage.SettingsStore.put("USER_VOD_SOURCES", "Mine," + server.url("/lib.json"));
            MainActivity main = testing.Launch.mainActivity();
            testing.Launch.waitFor(128);
            PlaylistNode folder = find(VodLibrary.root(), "Series");
            PlaylistNode first = find(folder, "Series S01E01");
            PlaylistNode second = find(folder, "Series S01E02");
            ShadowDialog.getLatestDialog().dismiss();
            testing.Screen.click(main.findViewById(R.id.home_tiles), main.getString(R.string.settings_media_library));
            ShadowLooper.idleMainLooper();
            click(((BrowseFragment) main.getFragmentManager().findFragmentByTag("vod")).listView, folder);

            ActivityController<VodPlayActivity> controller = open(main, first);
            VodPlayActivity vod = controller.get();
            PlayerSession session = vod.session;
            assertEquals("http://127.0.0.1:9/e1.mp4", ((MediaSources.Source) session.player.mediaSource).uri.toString());

            // the menu key shows the player menu; speed 2x, pause, and the next resize mode
            vod.onKeyDown(KeyEvent.KEYCODE_MENU, null);
            choose(vod.getString(R.string.player_menu_playback_parameters_title));
            choose(vod.getString(R.string.player_menu_playback_parameters_speed));
            choose("2");
            assertEquals(2.0f, session.mediaPlayer.parameters.speed, 0.001f);
            vod.onKeyDown(KeyEvent.KEYCODE_MENU, null);
            choose(vod.getString(R.string.player_menu_set_pause_on_title));
            assertTrue(!session.player.f());
            vod.onKeyDown(KeyEvent.KEYCODE_MENU, null);
            choose(vod.getString(R.string.settings_player_resize_mode));
            assertEquals(2, session.resizeMode);

            // seek forward twice (10 s each) and leave: the position is stored
            vod.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
            ShadowLooper.idleMainLooper();
            assertEquals(10000L, session.player.position);
            session.player.n(95000L);
            controller.pause().stop().destroy();

            // opening it again goes back to the stored position once the duration is known
            ActivityController<VodPlayActivity> again = open(main, first);
            PlayerSession resumed = again.get().session;
            resumed.player.duration = 1_200_000L;
            resumed.player.c();
            ShadowLooper.idleMainLooper();
            assertEquals(94000L, resumed.player.position);

            // the end of the episode offers the next one, which OK plays
            resumed.player.ended();
            for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing()); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("http://127.0.0.1:9/e2.mp4", ((MediaSources.Source) resumed.player.mediaSource).uri.toString());

            // a position of 20 s is stored but not worth going back to: the next open starts at 0
            resumed.player.n(20000L);
            again.pause().stop().destroy();
            PlayerSession third = open(main, second).get().session;
            third.player.duration = 1_200_000L;
            third.player.c();
            ShadowLooper.idleMainLooper();
            assertEquals(0L, third.player.position);
        }
    }
}
