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

import app.playlists.Analytics;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Menus;

/** J29: the external player, the Wi-Fi display menu and the cast module. */
@RunWith(RobolectricTestRunner.class)
public class ExternalPlayerTest {
    @Test
    public void castModuleListensForCastDevices() throws Exception {
        MainActivity activity = testing.Launch.mainActivity();
        // with no playlist the start opens the settings menu
        Menus.click(activity.getString(bg.varnalan.tv.R.string.enabled_modules));
        Menus.click("Chromecast");
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_CAST_SETTINGS, started.getAction());

        // a cast device (a provider's route) comes and goes
        MediaRouter router = (MediaRouter) activity.getSystemService(Context.MEDIA_ROUTER_SERVICE);
        MediaRouter.RouteCategory category = router.createRouteCategory("cast", false);
        MediaRouter.UserRouteInfo route = router.createUserRoute(category);
        router.addUserRoute(route);
        router.removeUserRoute(route);
        ShadowLooper.idleMainLooper();
        assertTrue(Analytics.events.contains("chromecast event=avail"));
        assertTrue(Analytics.events.contains("chromecast event=unavail"));
    }
}
