package app.epg;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;
import testing.Guide;
import testing.LocalServer;
import testing.Screen;

/** As focus moves down the live list, the panel shows the programme on now and the next one (the row the one on now), or the no-guide placeholder. */
@RunWith(RobolectricTestRunner.class)
public class NowNextTest {
    @Test
    public void focusedChannelShowsNowAndNextOrPlaceholder() throws Exception {
        try (LocalServer server = new LocalServer()) {
            Guide.serveAccount(server, new String[][]{{"News One", "news.id", "0"}, {"Films", null, "0"}});
            server.put("/epgPath", Guide.xmltv(Guide.channel("news.id", "News", "http://127.0.0.1/n.png"),
                    Guide.programme("news.id", -30, 30, "Morning news", null),
                    Guide.programme("news.id", 30, 90, "Weather", null),
                    Guide.programme("news.id", 90, 150, "Sport", null)));
            Guide.storeAccounts(server);
            MainActivity activity = testing.Launch.mainActivity();
            assertNotNull(Guide.awaitNow("News One"));
            View screen = activity.getWindow().getDecorView();
            assertTrue(Screen.click(screen, "Live TV"));
            assertTrue(Screen.click(screen, "All channels"));
            List<String> shown = settle(screen);
            assertTrue(shown.toString(), shown.containsAll(List.of("News One", "Morning news", "Weather", "Sport")));
            // the live list's row shows what is on now and how far it has run (Display → Show programme, current EPG info, Show progress)
            ListView list = testing.Menus.find(screen, ListView.class);
            assertTrue(Screen.texts(list).toString(), Screen.texts(list).contains("Morning news"));
            assertNotNull(testing.Menus.find(list, android.widget.ProgressBar.class));
            assertFalse(shown.toString(), shown.contains(activity.getString(bg.varnalan.tv.R.string.no_teleguide)));

            list.setSelection(1);
            shown = settle(screen);
            assertTrue(shown.toString(), shown.contains(activity.getString(bg.varnalan.tv.R.string.no_teleguide)));
            assertFalse(shown.toString(), shown.contains("Morning news"));
        }
    }

    /** The texts of the info panel once it has settled. */
    private static List<String> settle(View screen) throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        return Screen.texts(testing.Menus.find(screen, ShowDescriptionView.class));
    }
}
