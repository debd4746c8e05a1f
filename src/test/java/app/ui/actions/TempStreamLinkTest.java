/*
 * Adds a link through the media library's settings menu and follows it into the player. A blank
 * entry must neither add a root child nor start an activity. A real link appends one node at the
 * end of AppState.playlistTree's root, named after the link's host and port. It also starts
 * VodPlayActivity, whose player must get the same address as its media source.
 */
package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.epg.AppState;
import app.playlist2.PlaylistNode;
import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.VodPlayActivity;
import testing.Menus;

/** A link typed in the browser's settings becomes a node named after its host, whose stream opens. */
@RunWith(RobolectricTestRunner.class)
public class TempStreamLinkTest {
    @Test
    public void typedLinkBecomesANodeThatPlays() throws Exception {
        MainActivity main = testing.Launch.mainActivity();
        testing.Launch.waitFor(128);
        // The dialog shown at start is dismissed so the home tiles can be clicked.
        ShadowDialog.getLatestDialog().dismiss();
        testing.Screen.click(main.findViewById(R.id.home_tiles), main.getString(R.string.settings_media_library));
        BrowseFragment browse = (BrowseFragment) main.getFragmentManager().findFragmentByTag("vod");
        // The child count before any entry is the index at which the added node must appear.
        int before = AppState.playlistTree.root.children.size();

        // a blank link adds nothing
        testing.Screen.click(browse.getView(), main.getString(R.string.menu_settings));
        Menus.click(main.getString(R.string.add_temp_stream_link));
        Menus.enter("  ");
        assertEquals(before, AppState.playlistTree.root.children.size());
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());

        testing.Screen.click(browse.getView(), main.getString(R.string.menu_settings));
        Menus.click(main.getString(R.string.add_temp_stream_link));
        Menus.enter("http://127.0.0.1:9/live/stream.ts");
        ShadowLooper.idleMainLooper();
        PlaylistNode added = AppState.playlistTree.root.children.get(before);
        assertTrue(added.info.name.startsWith("127.0.0.1:9 "));
        assertEquals("http://127.0.0.1:9/live/stream.ts", added.source);
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(VodPlayActivity.class.getName(), intent.getComponent().getClassName());
        // The recorded intent is turned into a running activity so that its player's media source
        // can be compared with the node's source.
        VodPlayActivity vod = org.robolectric.Robolectric.buildActivity(VodPlayActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(added.source, ((player.MediaSources.Source) vod.session.player.mediaSource).uri.toString());
    }
}
