/*
 * Serves two channels and an XMLTV guide whose programmes are given as offsets around the present.
 * The test opens the TV guide tile, moves the window two hours back, then clicks three cells. News
 * One keeps its programmes that have ended, while Films loses its ended one. A running cell starts
 * the player with mode 0 and no item. A past cell uses mode 1, with the programme as
 * PlayerController.pending's item. An upcoming cell only shows a toast.
 */
package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import player.PlayerController;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Guide;
import testing.LocalServer;
import testing.Menus;
import testing.Screen;

/**
 * The TV guide tile opens the grid of channel rows and programme cells; a running programme
 * plays live, a past one from the archive, an upcoming one is announced.
 */
@RunWith(RobolectricTestRunner.class)
public class TvGuideTest {
    @Test
    public void guideTileOpensGridAndCellsPlayLiveArchiveOrAnnounce() throws Exception {
        try (LocalServer server = new LocalServer()) {
            Guide.serveAccount(server, new String[][]{{"News One", "news.id", "3"}, {"Films", "films.id", "0"}});
            server.put("/epgPath", Guide.xmltv(Guide.channel("news.id", "News", "http://127.0.0.1/n.png"),
                    Guide.channel("films.id", "Films", "http://127.0.0.1/f.png"),
                    Guide.programme("news.id", -100, -70, "Earlier news", null),
                    Guide.programme("news.id", -70, 30, "Morning news", null),
                    Guide.programme("news.id", 30, 90, "Weather", null),
                    Guide.programme("films.id", -100, -70, "Old film", null),
                    Guide.programme("films.id", -70, 90, "New film", null)));
            Guide.storeAccounts(server);
            MainActivity activity = testing.Launch.mainActivity();
            Guide.awaitNow("Films");
            View screen = activity.getWindow().getDecorView();
            assertTrue(Screen.click(screen, "TV guide"));
            ShadowLooper.idleMainLooper();
            // back two hours, so that the past programmes are in the window too
            assertTrue(Screen.click(screen, "hours"));
            // The prefix "-2 " with its trailing space picks the row for minus two hours in the
            // hours menu.
            Menus.click("-2 ");
            // The grid refills after the shift, so the loop idles for up to 20 rounds of 50 ms,
            // about one second, until the earliest programme appears.
            for (int i = 0; i < 20 && !Screen.texts(screen).contains("Earlier news"); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            List<String> shown = Screen.texts(screen);
            assertTrue(shown.toString(), shown.containsAll(List.of("All channels", "News One", "Films", "Earlier news", "Morning news", "Weather", "New film")));
            // a channel without archive keeps no programme that has ended
            assertTrue(shown.toString(), !shown.contains("Old film"));

            assertTrue(Screen.click(screen, "Morning news"));
            Intent live = Shadows.shadowOf(activity).getNextStartedActivity();
            // The extra defaults to -1 when missing, so an intent without a mode fails instead of
            // matching 0.
            assertEquals(0, live.getIntExtra("mode", -1));
            assertEquals("News One", PlayerController.pending.channel.name);
            assertNull(PlayerController.pending.item);

            assertTrue(Screen.click(screen, "Earlier news"));
            assertEquals(1, Shadows.shadowOf(activity).getNextStartedActivity().getIntExtra("mode", -1));
            assertEquals("Earlier news", PlayerController.pending.item.getTitle());

            assertTrue(Screen.click(screen, "Weather"));
            // The toast text doubles as the failure message, and it must begin with the programme
            // title followed by a space.
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Weather "));
            // A null next activity shows that the upcoming programme started nothing.
            assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        }
    }
}
