package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import app.player.VlcPlayer;
import app.storage.SettingsStore;
import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;
import testing.Accounts;
import testing.LocalServer;
import testing.Menus;
import testing.Rows;
import testing.Screen;

/** A file of the files folder chosen in a channel's menu plays for that channel, also after a reload. */
@RunWith(RobolectricTestRunner.class)
public class LocalFilesTest {
    @Test
    public void fileChosenForAChannelPlays() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "saved");
        folder.mkdirs();
        File first = new File(folder, "news-monday.ts");
        File second = new File(folder, "news-tuesday.ts");
        assertTrue(first.createNewFile() && second.createNewFile());
        // the files folder (no row of the app sets it; stored as the setting it reads)
        SettingsStore.put("filesDirectory", folder.getPath());
        try (LocalServer server = new LocalServer()) {
            Accounts.serveLoginApi(server, "u", "p", new String[][]{{"News One", "News"}, {"Sport Two", "Sport"}});
            Accounts.store("_xc", "Home", server.url("/"), "u", "p");
            MainActivity main = testing.Launch.mainActivity();
            Menus.settings(main, main.getString(R.string.cfg_channel_manager), main.getString(R.string.cfg_channel_manager_channels),
                    main.getString(R.string.category_all_channels), "News One", main.getString(R.string.ch_play_from_file));
            // the folder is listed in the background, then shown in a menu titled with the channel
            for (int i = 0; i < 300 && !Menus.rows().contains("news-monday.ts"); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            // the files named like the channel first (matched parts of its name), then every file
            assertEquals("[news-monday.ts | 2/6, news-tuesday.ts | 2/6, news-monday.ts, news-tuesday.ts]", Menus.rows().toString());
            Menus.click("news-tuesday.ts | ");
            // back in the channel's menu, which names the file chosen
            assertTrue(Menus.rows().contains(main.getString(R.string.ch_play_from_file) + " | news-tuesday.ts"));
            Menus.top().cancel();
            for (int i = 0; i < 5 && Menus.top().isShowing(); i++) {
                Menus.top().onBackPressed();
            }
            // the account's channels reloaded (Settings -> Account -> the account -> Reload data): new channel objects
            Object before = ChannelManagerTest.channel("News One");
            Menus.settings(main, "Account");
            assertTrue(Screen.click(Screen.dialog(), "Home"));
            assertTrue(Screen.click(Screen.dialog(), "Reload data"));
            for (int i = 0; i < 300 && ChannelManagerTest.channel("News One") == before; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(ChannelManagerTest.channel("News One") != before);
            for (int i = 0; i < 5 && Menus.top().isShowing(); i++) {
                Menus.top().onBackPressed();
            }

            Screen.click(main.findViewById(R.id.home_tiles), main.getString(R.string.menu_live));
            assertTrue(Rows.press(main.getWindow().getDecorView(), "All channels", false));
            assertTrue(Rows.press(main.getWindow().getDecorView(), "News One", false));
            Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
            PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
            for (int i = 0; i < 500 && ((VlcPlayer) player.engine).mediaPlayer == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("file://" + second.getPath(), ((VlcPlayer) player.engine).mediaPlayer.media.uri.toString());
        }
    }
}
