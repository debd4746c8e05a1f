/*
 * Checks that the live list's info panel shows the focused channel's guide entries and starts a
 * preview of a stream from the test server. The test serves a login account and an XMLTV guide
 * through LocalServer and stores the accounts. It waits until the programme on now is stored, then
 * opens the first home tile and "All channels". It then polls until a VideoView in the window has
 * a video URI, which find locates by walking the view tree depth first.
 */
package studio.daldefen.ottnavigator.ui.views;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Guide;
import testing.LocalServer;
import testing.Screen;

/** The live list's info panel fills for the focused channel and starts its preview after a delay. */
@RunWith(RobolectricTestRunner.class)
public class InfoPanelTest {
    @Test
    public void panelFillsForFocusedChannelAndStartsPreview() throws Exception {
        try (LocalServer server = new LocalServer()) {
            // "Films" has no guide id, so only News One can get programmes; "0" archive days sends
            // tv_archive 0.
            Guide.serveAccount(server, new String[][]{{"News One", "news.id", "0"}, {"Films", null, "0"}});
            // Programme times are in minutes around now: -30 to 30 is on now, and 30 to 90 is the
            // one after it.
            server.put("/epgPath", Guide.xmltv(Guide.channel("news.id", "News HD", "http://127.0.0.1/news.png"),
                    Guide.programme("news.id", -30, 30, "Morning news", "Top stories", "Today's topics"),
                    Guide.programme("news.id", 30, 90, "Weather", null)));
            Guide.storeAccounts(server);
            MainActivity activity = testing.Launch.mainActivity();
            // awaitNow only returns non-null once the current programme is stored, so the panel
            // has guide data when the list opens.
            assertNotNull(Guide.awaitNow("News One"));
            ViewGroup tiles = activity.findViewById(R.id.home_tiles);
            tiles.getChildAt(0).performClick();
            ShadowLooper.idleMainLooper();
            View screen = activity.getWindow().getDecorView();
            assertTrue(Screen.click(screen, "All channels"));
            // the first channel has the focus: its panel fills, the preview follows after its delay
            VideoView preview = null;
            // At most 40 rounds, each moving the main looper clock 200 ms and sleeping 50 ms,
            // about 8 s of app time. The view is searched again each round because it may only
            // appear after the delay.
            for (int i = 0; i < 40 && (preview == null || Shadows.shadowOf(preview).getVideoURIString() == null); i++) {
                ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
                preview = find(screen);
            }
            List<String> shown = Screen.texts(screen);
            assertTrue(shown.toString(), shown.containsAll(List.of("News One", "Morning news", "Top stories", "Today's topics", "Weather")));
            // A URI on the server's base URL shows the preview plays the channel's stream from the
            // test server.
            assertTrue(Shadows.shadowOf(preview).getVideoURIString(), Shadows.shadowOf(preview).getVideoURIString().startsWith(server.url("/")));
        }
    }

    /**
     * Returns the first VideoView in depth-first child order, or null if there is none.
     */
    private static VideoView find(View view) {
        if (view instanceof VideoView) {
            return (VideoView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                VideoView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
