package app.epg2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import app.epg.ChannelLoader;
import app.epg.EpgRepository;
import channel.Channel;
import oc.ChannelNumber;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Accounts;
import testing.Guide;
import testing.LocalServer;
import testing.Menus;
import testing.Screen;

/** J16: the guide loads after start and on demand, matched to channels by guide id and by display name. */
@RunWith(RobolectricTestRunner.class)
public class GuideLoadTest {
    @Test
    public void guideLoadsAfterStartAndFromSettingsEntry() throws Exception {
        try (LocalServer server = new LocalServer()) {
            Guide.serveAccount(server, new String[][]{{"News One", "news.id", "0"}, {"Sport Two", null, "0"}, {"Films", null, "0"}});
            server.put("/epgPath", Guide.xmltv(
                    Guide.channel("news.id", "News HD", "http://127.0.0.1/news.png"),
                    Guide.channel("sport.x", "Sport Two", "http://127.0.0.1/sport.png"),
                    Guide.programme("news.id", -30, 30, "Morning news", null),
                    Guide.programme("news.id", 30, 90, "Weather", null),
                    Guide.programme("sport.x", -60, 60, "Football", null),
                    // a programme of a channel the guide does not list is skipped
                    Guide.programme("unknown", -60, 60, "Lost", null)));
            Accounts.store("_xc", "Home", server.url("/"), "u", "p");
            // the guide loads only while one account is of a provider without a login (a playlist)
            server.put("/list.m3u", "#EXTM3U\n");
            Accounts.store("_playlist", "List", server.url("/list.m3u"), null, null);
            // a returning user: the automatic load is skipped only on the very first start
            ((studio.daldefen.ottnavigator.OttApp) RuntimeEnvironment.getApplication()).finishSetup();
            MainActivity activity = testing.Launch.mainActivity();
            Channel news = channel("News One");
            Channel sport = channel("Sport Two");
            for (int i = 0; i < 200 && EpgRepository.findProgramAt(System.currentTimeMillis(), sport) == null; i++) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                Thread.sleep(50);
            }
            // by guide id and by display name; a channel in neither stays without programmes
            assertEquals("Morning news", EpgRepository.findProgramAt(System.currentTimeMillis(), news).title);
            assertEquals("Football", EpgRepository.findProgramAt(System.currentTimeMillis(), sport).title);
            assertNull(EpgRepository.findProgramAt(System.currentTimeMillis(), channel("Films")));
            assertEquals("http://127.0.0.1/news.png", news.logo);

            // on demand: the guide changed and comes gzip-compressed this time
            ByteArrayOutputStream gzip = new ByteArrayOutputStream();
            try (GZIPOutputStream out = new GZIPOutputStream(gzip)) {
                out.write(Guide.xmltv(Guide.channel("news.id", "News HD", "http://127.0.0.1/news.png"),
                        Guide.programme("news.id", -30, 30, "Breaking news", null)).getBytes("UTF-8"));
            }
            server.put("/epgPath", gzip.toByteArray());
            activity.findViewById(bg.varnalan.tv.R.id.home_settings).performClick();
            Menus.click("Description");
            Menus.click("Load the TV guide now");
            assertEquals("EPG", Menus.title());
            Dialog progress = Menus.top();
            for (int i = 0; i < 200 && !Screen.texts(progress.getWindow().getDecorView()).toString().contains("records processed"); i++) {
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
            }
            String log = Screen.texts(progress.getWindow().getDecorView()).toString();
            assertTrue(log, log.contains("records processed"));
            ChannelNumber now = EpgRepository.findProgramAt(System.currentTimeMillis(), news);
            assertNotNull(now);
            assertEquals("Breaking news", now.title);
        }
    }

    private static Channel channel(String name) {
        for (Channel channel : ChannelLoader.INSTANCE.index.all) {
            if (channel.name.equals(name)) {
                return channel;
            }
        }
        throw new AssertionError(name);
    }
}
