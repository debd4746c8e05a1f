package app.playlist;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.epg.ChannelLoader;
import testing.LocalServer;
import testing.StoredAccount;

/**
 * A login-and-password stream-list account (type _ms) reads its playlist from its login
 * address (getSourceUri): the account URL with login, password, a path segment and a query whose
 * hidden names are the app's placeholders. An account without a password does not ask for its channel list.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamSourceTest {
    @Test
    public void streamListAccountLoadsFromItsLoginAddress() throws Exception {
        try (LocalServer server = new LocalServer()) {
            String path = "/ms/user/secret/" + Long.toHexString(-7148138993312321024L) + "?"
                    + Long.toHexString(-7148139044851928576L) + "=" + Long.toHexString(-7148139023377092096L);
            server.put(path, "#EXTM3U\n#EXTINF:-1,One\nhttp://127.0.0.1/1\n");
            StoredAccount.store("_ms", server.url("/ms"), "user", "secret", null);
            // no password: no login address, so its channel list is not asked for
            StoredAccount.store("_ms", server.url("/ms2"), "user", null, null);
            testing.Launch.mainActivity();
            assertTrue(server.requests.contains(path));
            for (String request : server.requests) {
                assertFalse(request, request.startsWith("/ms2") && request.contains(Long.toHexString(-7148138993312321024L)));
            }
            // The playlist is M3U, whose tags are blank (hidden) in the app: it gives no channels here.
            assertTrue(ChannelLoader.getChannels(ChannelLoader.INSTANCE, null, false, false, false, false, 0).isEmpty());
        }
    }
}
