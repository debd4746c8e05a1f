package app.playlists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Accounts;
import testing.Launch;
import testing.Screen;
import testing.LocalServer;

/** A stored login-API account's channels load at start and show on the Live TV page, carrying their account. */
@RunWith(RobolectricTestRunner.class)
public class LoginApiChannelsTest {
    @Test
    public void storedLoginApiAccountShowsItsChannelsOnLivePage() throws Exception {
        try (LocalServer server = new LocalServer()) {
            Accounts.serveLoginApi(server, "u", "p", new String[][]{{"News One", "News"}, {"Sport Two", "Sport"}});
            PlaylistStore.Account account = Accounts.store("_xc", "Home", server.url("/"), "u", "p");
            MainActivity activity = Launch.mainActivity();
            ViewGroup tiles = activity.findViewById(R.id.home_tiles);
            tiles.getChildAt(0).performClick();
            ShadowLooper.idleMainLooper();
            View screen = activity.getWindow().getDecorView();
            assertTrue(Screen.click(screen, "All channels"));
            List<String> shown = Screen.texts(screen);
            assertTrue(shown.toString(), shown.contains("News One"));
            assertTrue(shown.toString(), shown.contains("Sport Two"));
            for (channel.Channel channel : app.epg.ChannelLoader.INSTANCE.index.all) {
                assertEquals(account.accountId, channel.number);
            }
            // a restart reads the account back from the store it was saved to
            PlaylistBootstrap.run(activity);
            assertEquals("Home", PlaylistStore.findAccountById(account.accountId, true).name);
        }
    }
}
