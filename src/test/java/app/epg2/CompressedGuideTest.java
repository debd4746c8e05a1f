/*
 * Serves an account and an xz-compressed XMLTV guide from a local server, then checks that the
 * guide read after launch gives each channel its current programme. It then swaps the file for a
 * damaged copy and checks that an on-demand load reports the decoder's error and stores no
 * records. The xz helper packs the guide text in memory, so the same bytes can be served whole and
 * then broken.
 */
package app.epg2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.tukaani.xz.LZMA2Options;
import org.tukaani.xz.XZOutputStream;

import java.io.ByteArrayOutputStream;

import studio.daldefen.ottnavigator.MainActivity;
import testing.Guide;
import testing.LocalServer;

/** An xz-compressed guide is detected and read; a corrupt one is logged and stores nothing. */
@RunWith(RobolectricTestRunner.class)
public class CompressedGuideTest {
    @Test
    public void xzGuideLoadsAndCorruptOneIsLogged() throws Exception {
        try (LocalServer server = new LocalServer()) {
            Guide.serveAccount(server, new String[][]{{"News One", "news.id", "0"}, {"Sport Two", "sport.id", "0"}});
            byte[] xz = xz(Guide.xmltv(Guide.channel("news.id", "News", "http://127.0.0.1/n.png"),
                    Guide.channel("sport.id", "Sport", "http://127.0.0.1/s.png"),
                    Guide.programme("news.id", -30, 30, "Morning news", null),
                    Guide.programme("sport.id", -30, 30, "Football", null)));
            server.put("/epgPath", xz);
            Guide.storeAccounts(server);
            MainActivity activity = testing.Launch.mainActivity();
            // the load after start reads it
            assertEquals("Football", Guide.awaitNow("Sport Two").title);
            assertEquals("Morning news", Guide.awaitNow("News One").title);

            // the same file with bytes broken in its compressed data
            byte[] corrupt = xz.clone();
            // XOR with 0x55 changes each of the 20 bytes from 40 to 59, so the file still starts
            // as xz data and is taken for xz, but decoding fails partway.
            for (int i = 40; i < 60; i++) {
                corrupt[i] ^= 0x55;
            }
            server.put("/epgPath", corrupt);
            String log = Guide.loadNow(activity);
            assertTrue(log, log.contains("ERR:CorruptedInputException"));
            assertTrue(log, log.contains("0 records processed"));
        }
    }

    private static byte[] xz(String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream finishes it, writing the end of the xz data before toByteArray reads
        // the bytes.
        try (XZOutputStream out = new XZOutputStream(bytes, new LZMA2Options())) {
            out.write(text.getBytes("UTF-8"));
        }
        return bytes.toByteArray();
    }
}
