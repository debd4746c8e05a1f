/*
 * Runs three Robolectric scenarios through the real activities, each starting from MainActivity
 * and driven by the testing helpers. In the first, a title added to the media library is played,
 * and the VOD menu's external-codec entry hands its stream to another app as an ACTION_VIEW
 * intent. In the second, the live player's Wi-Fi display menu scans, and a display found on the
 * network receives the stream through requests to LocalServer. In the third, the Chromecast module
 * toggle opens the cast settings, and its MediaRouter listening is checked through Analytics
 * events.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.media.MediaRouter;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import android.view.KeyEvent;

import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.epg.VodLibrary;
import app.playlist2.PlaylistNode;
import app.playlists.Analytics;
import bg.varnalan.tv.R;
import channel.ChannelType;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.VodPlayActivity;
import testing.Accounts;
import testing.LocalServer;
import testing.Rows;
import testing.Screen;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Menus;

/** The external player from the VOD menu, the Wi-Fi display menu of the live player, and the cast module. */
@RunWith(RobolectricTestRunner.class)
public class ExternalPlayerTest {
    @Test
    public void vodMenuHandsTheStreamToAnExternalPlayer() throws Exception {
        MainActivity main = testing.Launch.mainActivity();
        // Waits for the library to load before adding to its root, so the title appended below is
        // still there when the media library list is built.
        testing.Launch.waitFor(128);
        // The node's name and source are what the external intent must carry below, as EXTRA_TITLE
        // and as its data.
        PlaylistNode movie = new PlaylistNode(VodLibrary.root(), ChannelType.Movie);
        movie.setName("Film");
        movie.source = "http://127.0.0.1:9/film.mp4";
        VodLibrary.root().children.add(movie);
        // The start leaves a dialog open; it is dismissed so the home tiles can take the click.
        ShadowDialog.getLatestDialog().dismiss();
        Screen.click(main.findViewById(R.id.home_tiles), main.getString(R.string.settings_media_library));
        assertTrue(Rows.press(main.getWindow().getDecorView(), "Film", false));
        // The press only records the intent, so the VOD activity is built from it here, and the
        // looper is idled so its setup finishes.
        VodPlayActivity vod = Robolectric.buildActivity(VodPlayActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        // A null event is enough for the menu key to open the player's menu.
        vod.onKeyDown(KeyEvent.KEYCODE_MENU, null);
        Menus.click(vod.getString(R.string.play_switch_codec_ext));
        ShadowLooper.idleMainLooper();
        // The external-codec entry hands the stream URL and title to whatever app handles
        // ACTION_VIEW, then finishes the VOD screen.
        Intent external = Shadows.shadowOf(vod).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("http://127.0.0.1:9/film.mp4", external.getDataString());
        assertEquals("Film", external.getStringExtra(Intent.EXTRA_TITLE));
        assertTrue(vod.isFinishing());
    }

    @Test
    public void wifiDisplayMenuScansAndAPickedDisplayGetsTheStream() throws Exception {
        try (LocalServer server = new LocalServer()) {
            Accounts.serveLoginApi(server, "u", "p", new String[][]{{"News One", "News"}, {"Sport Two", "Sport"}});
            // The display endpoint answers both the state query and the launch post with an empty
            // JSON object.
            server.put("/display", "{}");
            Accounts.store("_xc", "Home", server.url("/"), "u", "p");
            MainActivity main = testing.Launch.mainActivity();
            Screen.click(main.findViewById(R.id.home_tiles), main.getString(R.string.menu_live));
            assertTrue(Rows.press(main.getWindow().getDecorView(), "All channels", false));
            assertTrue(Rows.press(main.getWindow().getDecorView(), "News One", false));
            // Player setup is started from the intent the row press recorded.
            PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
            player.onKeyDown(KeyEvent.KEYCODE_MENU, null);
            Menus.click(player.getString(R.string.wifi_display));
            // the scan takes 1.2 s in the background; the discovery stand-in finds no display
            for (int i = 0; i < 500 && !player.getString(R.string.wifi_display).equals(Menus.title()); i++) {
                Thread.sleep(20);
            }
            assertEquals(0, Menus.rows().size());

            // a display found on the network is listed by name; picking it sends it the stream
            CopyOnWriteArrayList<Object> found = new CopyOnWriteArrayList<>();
            // The device's info points at the server's /display path, so the requests that picking
            // it sends are recorded by LocalServer.
            found.add(new DisplayDiscovery.Device(new DisplayDiscovery.Info("Living room", server.url("/display"))));
            // The handler reads the stream URL and title lazily through suppliers; handing it the
            // found list shows them as a menu to pick from.
            new ChoiceHandler(player, () -> player.streamUrl, () -> "News One").onDevicesFound(found);
            Menus.click("Living room");
            ShadowLooper.idleMainLooper();
            // first its state is asked (a query), then the launch is posted
            assertTrue(server.requests.get(server.requests.size() - 2).startsWith("/display?"));
            assertEquals("/display", server.requests.get(server.requests.size() - 1));
        }
    }

    @Test
    public void castModuleListensForCastDevices() throws Exception {
        MainActivity activity = testing.Launch.mainActivity();
        // with no playlist the start opens the settings menu
        Menus.click(activity.getString(bg.varnalan.tv.R.string.enabled_modules));
        // Ticking the Chromecast module opens the system cast settings.
        Menus.click("Chromecast");
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_CAST_SETTINGS, started.getAction());

        // a cast device (a provider's route) comes and goes
        MediaRouter router = (MediaRouter) activity.getSystemService(Context.MEDIA_ROUTER_SERVICE);
        // Adding and then removing a user route in a new category fires the router's availability
        // callbacks, which the module logs as avail and unavail events.
        MediaRouter.RouteCategory category = router.createRouteCategory("cast", false);
        MediaRouter.UserRouteInfo route = router.createUserRoute(category);
        router.addUserRoute(route);
        router.removeUserRoute(route);
        ShadowLooper.idleMainLooper();
        assertTrue(Analytics.events.contains("chromecast event=avail"));
        assertTrue(Analytics.events.contains("chromecast event=unavail"));

        // switched off, the module stops listening: a device coming now is not heard
        int heard = java.util.Collections.frequency(Analytics.events, "chromecast event=avail");
        Menus.click("Chromecast");
        router.addUserRoute(router.createUserRoute(category));
        ShadowLooper.idleMainLooper();
        assertEquals(heard, java.util.Collections.frequency(Analytics.events, "chromecast event=avail"));
    }
}
