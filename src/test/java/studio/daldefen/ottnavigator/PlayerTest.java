package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.epg.ChannelLoader;
import app.media.MediaSourceProvider;
import app.player.ExoPlayerEngine;
import app.player.VlcPlayer;
import app.vlc.LibVlcLoader;
import bg.varnalan.tv.R;
import channel.Channel;
import testing.Accounts;
import testing.Launch;
import testing.LocalServer;
import testing.Menus;
import testing.Rows;
import testing.Screen;

/**
 * From the start: a login-API account's channel clicked in Live TV opens the player with
 * its engine's stream address; the stored player type picks the engine; an error retries with the
 * other engine, and a second one says the stream needs an external player.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private static PlayerActivity openPlayer(MainActivity main, String channel) throws InterruptedException {
        View screen = main.getWindow().getDecorView();
        assertTrue(Rows.press(screen, channel, false));
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && player.engine instanceof VlcPlayer && ((VlcPlayer) player.engine).mediaPlayer == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
        return player;
    }

    @Test
    public void channelPlaysItsEngineUrlAndErrorsRetryThenAskForExternalPlayer() throws Exception {
        try (LocalServer server = new LocalServer()) {
            Accounts.serveLoginApi(server, "u", "p", new String[][]{{"News One", "News"}, {"Sport Two", "Sport"}});
            Accounts.store("_xc", "Home", server.url("/"), "u", "p");
            MainActivity main = Launch.mainActivity();
            // Settings -> Channel manager -> a category -> its channels -> "Switch codec" -> ExoPlayer, for Sport Two
            Menus.settings(main, main.getString(R.string.cfg_channel_manager), main.getString(R.string.cfg_channel_manager_categories),
                    main.getString(R.string.category_by_unsorted), "Sport", main.getString(R.string.action_with_multiple_channels),
                    main.getString(R.string.play_switch_codec),
                    main.getString(R.string.codec_exo), "Sport Two");
            Menus.button(android.content.DialogInterface.BUTTON_POSITIVE);
            for (int i = 0; i < 5 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); i++) {
                ShadowDialog.getLatestDialog().dismiss();
                ShadowLooper.idleMainLooper();
            }
            Screen.click(main.findViewById(R.id.home_tiles), main.getString(R.string.menu_live));
            ShadowLooper.idleMainLooper();
            assertTrue(Rows.press(main.getWindow().getDecorView(), "All channels", false));

            // a stored player type that names no engine is ignored: the default type plays through
            // LibVLC, which the loader's own fallback created
            for (Channel channel : ChannelLoader.INSTANCE.index.all) {
                if (channel.name.equals("News One")) {
                    channel.getEpg().numberSetting = 9;
                }
            }
            PlayerActivity player = openPlayer(main, "News One");
            VlcPlayer vlc = (VlcPlayer) player.engine;
            assertTrue(vlc.mediaPlayer.media.uri.toString().startsWith(server.url("/live/u/p/100.")));
            assertNotNull(LibVlcLoader.vlcInstance);
            assertNotNull(vlc.libVlc.userAgentHttp);

            // an error retries with the other engine, ExoPlayer with the MPEG-TS extractors
            vlc.mediaPlayer.encounteredError();
            ShadowLooper.idleMainLooper();
            ExoPlayerEngine exo = (ExoPlayerEngine) player.engine;
            assertTrue(exo.source.uri.toString().startsWith(server.url("/live/u/p/100")));
            assertTrue(exo.source.extractors instanceof MediaSourceProvider);
            assertEquals(View.GONE, player.host.views.getValue().errorView.getVisibility());
            // a second error offers the external player
            exo.player.error(new Exception("decoder"));
            ShadowLooper.idleMainLooper();
            TextView error = (TextView) player.host.views.getValue().errorView;
            assertEquals(View.VISIBLE, error.getVisibility());
            assertEquals(player.getString(R.string.error_this_video_requires_external_player), error.getText().toString());
            player.finish();

            // the channel whose codec was chosen as ExoPlayer (player type 1) plays through it at once
            PlayerActivity second = openPlayer(main, "Sport Two");
            assertTrue(((ExoPlayerEngine) second.engine).source.uri.toString().startsWith(server.url("/live/u/p/101")));

            // the menu locks the player: keys only say so, back unlocks; up shows the channel list
            second.onKeyDown(KeyEvent.KEYCODE_MENU, null);
            ShadowLooper.idleMainLooper();
            assertTrue(Rows.press(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                    second.getString(R.string.player_menu_lock_title), false));
            assertTrue(second.controller.locked);
            second.onKeyDown(KeyEvent.KEYCODE_DPAD_UP, null);
            ShadowLooper.idleMainLooper();
            assertEquals(second.getString(R.string.screen_is_locked), ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, second.channelList.getVisibility());
            second.onBackPressed();
            second.onKeyDown(KeyEvent.KEYCODE_DPAD_UP, null);
            assertEquals(View.VISIBLE, second.channelList.getVisibility());
            assertTrue(Rows.press(second.channelList, "Sport Two", false));
            assertEquals(View.GONE, second.channelList.getVisibility());
        }
    }
}
