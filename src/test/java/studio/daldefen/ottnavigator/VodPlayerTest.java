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
import channel.ChannelType;
import player.MediaSources;

/**
 * J25 and J28 from the start: Media library → a series → an episode opens the VOD player; its menu
 * changes speed, pause and resize; a position stored on leaving is restored on the next open, and
 * at the end of an episode the countdown dialog plays the next one. The library is filled with
 * nodes made here (the library's own sources are another issue's).
 */
@RunWith(RobolectricTestRunner.class)
public class VodPlayerTest {
    private static PlaylistNode node(PlaylistNode parent, ChannelType type, String name, String source) {
        PlaylistNode node = new PlaylistNode(parent, type);
        node.setName(name);
        node.source = source;
        parent.children.add(node);
        return node;
    }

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

    @Test
    public void menuResumeAndNextEpisode() throws Exception {
        MainActivity main = testing.Launch.mainActivity();
        // the library's own load (no source is stored here) comes first; the nodes made here go in after it
        testing.Launch.waitFor(128);
        PlaylistNode root = VodLibrary.root();
        PlaylistNode series = node(root, ChannelType.Group, "Series", null);
        PlaylistNode first = node(series, ChannelType.Episode, "Series S01E01", "http://127.0.0.1:9/e1.mp4");
        PlaylistNode second = node(series, ChannelType.Episode, "Series S01E02", "http://127.0.0.1:9/e2.mp4");
        first.parseTitle();
        second.parseTitle();
        ShadowDialog.getLatestDialog().dismiss();
        testing.Screen.click(main.findViewById(R.id.home_tiles), main.getString(R.string.settings_media_library));
        ShadowLooper.idleMainLooper();
        BrowseFragment browse = (BrowseFragment) main.getFragmentManager().findFragmentByTag("vod");
        click(browse.listView, series);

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
