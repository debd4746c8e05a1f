package app.epg2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPOutputStream;

import app.epg.EpgRepository;
import channel.Channel;
import oc.ChannelNumber;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Guide;
import testing.LocalServer;

/** The guide loads after start and on demand, matched to channels by guide id and by display name. */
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
            Guide.storeAccounts(server);
            MainActivity activity = testing.Launch.mainActivity();
            Guide.awaitNow("Sport Two");
            Channel news = Guide.channel("News One");
            // by guide id and by display name; a channel in neither stays without programmes
            assertEquals("Morning news", EpgRepository.findProgramAt(System.currentTimeMillis(), news).title);
            assertEquals("Football", Guide.awaitNow("Sport Two").title);
            assertNull(EpgRepository.findProgramAt(System.currentTimeMillis(), Guide.channel("Films")));

            // on demand: the guide changed and comes gzip-compressed this time
            ByteArrayOutputStream gzip = new ByteArrayOutputStream();
            try (GZIPOutputStream out = new GZIPOutputStream(gzip)) {
                out.write(Guide.xmltv(Guide.channel("news.id", "News HD", "http://127.0.0.1/news.png"),
                        Guide.programme("news.id", -30, 30, "Breaking news", null)).getBytes("UTF-8"));
            }
            server.put("/epgPath", gzip.toByteArray());
            String log = Guide.loadNow(activity);
            assertTrue(log, log.contains("1 records processed"));
            ChannelNumber now = EpgRepository.findProgramAt(System.currentTimeMillis(), news);
            assertNotNull(now);
            assertEquals("Breaking news", now.title);
            // the guide's channel icon became the channel's logo
            assertEquals("http://127.0.0.1/news.png", news.logo);
        }
    }
}
