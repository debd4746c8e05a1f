package app.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.background.LiveTvFragment;
import app.playlists.EpgProgram;
import app.playlists.PlaylistStore;
import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.LocalServer;
import testing.Menus;

/**
 * A MAC-portal account loads from the start: handshake, profile (expiry), groups and two pages
 * of channels; the guide loaded from the settings reads the portal's programme lists. The portal's hidden parameter names are the placeholders the app makes from their
 * keys ({@code Long.toHexString}); the engine's own are the names of its constants.
 */
@RunWith(RobolectricTestRunner.class)
public class PortalSourceTest {
    public static String hex(long key) {
        return Long.toHexString(key);
    }

    /** A query of placeholder pairs, after the device id every portal request carries. */
    static String query(long... keys) {
        StringBuilder sb = new StringBuilder("/portal?devid=D1");
        for (int i = 0; i < keys.length; i += 2) {
            sb.append('&').append(hex(keys[i])).append('=').append(hex(keys[i + 1]));
        }
        return sb.toString();
    }

    /** One channel object of the portal's list. */
    public static String channel(int id, String name, int genre) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"commandField\":\"http://127.0.0.1/" + id + "\",\"genreField\":\"" + genre + "\"}";
    }

    /** Answers a portal at /portal: session, profile with expiry, the groups, and the channel pages (two per page). */
    public static void serve(LocalServer server, String genres, String... pages) {
        server.put("/portal?devid=D1&handshake=handshake", "{\"wrapper\":{\"token\":\"T1\"}}");
        server.put(query(-7148153931208576512L, -7148153952683412992L, -7148154008517987840L, -7148154038582758912L),
                "{\"" + hex(-7148154098712301056L) + "\":{\"expiry\":\"2027-01-31\"}}");
        server.put(query(-7148160652832394752L, -7148160674307231232L, -7148160691487100416L, -7148160721551871488L),
                "{\"wrapper\":" + genres + "}");
        for (int i = 0; i < pages.length; i++) {
            server.put("/portal?devid=D1&listParam=channelsAction&page=" + (i + 1), "{\"wrapper\":{\"total\":"
                    + (pages.length * 2) + ",\"pageSize\":2,\"data\":[" + pages[i] + "]}}");
        }
    }

    /** Opens the Live TV page and gives its list. */
    public static ListView openLive(MainActivity activity) {
        testing.Screen.click(activity.findViewById(R.id.home_tiles), activity.getString(R.string.menu_live));
        ShadowLooper.idleMainLooper();
        LiveTvFragment live = (LiveTvFragment) activity.getFragmentManager().findFragmentByTag("live");
        return live.playerController.list;
    }

    /** The rows the live list shows now. */
    public static List<String> rows(ListView list) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            labels.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return labels;
    }

    public static void click(ListView list, String label) {
        int position = rows(list).indexOf(label);
        assertTrue(label + " in " + rows(list), position >= 0);
        list.performItemClick(null, position, position);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void portalAccountListsGroupsChannelsExpiryAndGuide() throws Exception {
        try (LocalServer server = new LocalServer()) {
            // two pages of two; a stray value in the list is skipped
            serve(server, "{\"10\":\"News\",\"20\":\"Sport\"}",
                    channel(1, "One", 10) + "," + channel(2, "Two", 10) + ", 5",
                    "{\"id\":\"3\",\"name\":\"Three\",\"commandField\":\"http://127.0.0.1/3\",\"genreField\":\"20\",\"archiveField\":\"1\"}");
            PlaylistStore.Account account = testing.StoredAccount.store("_stalkermac", server.url("/portal"), null, null, "00:1A:79:00:00:01", "devid", "D1");
            MainActivity activity = testing.StoredAccount.launch();

            // the guide, loaded from the settings, comes from the portal's programme lists
            long now = System.currentTimeMillis() / 1000;
            String schedule = query(-7148162710121729536L, -7148162731596566016L, -7148162748776435200L, -7148162778841206272L,
                    -7148162834675781120L, -7148162864740552192L);
            server.put(schedule, "{\"wrapper\":{\"1\":[{\"" + hex(-7148152470919695872L) + "\":\""
                    + (now - 600) + "\",\"" + hex(-7148152256171331072L) + "\":\"" + (now + 3000) + "\",\""
                    + hex(-7148152449444859392L) + "\":\"Morning news\"}]}}");
            app.epg.SettingsManager.putLong("114", System.currentTimeMillis() - 86400000L); // an earlier load: not the first launch
            activity.findViewById(R.id.home_settings).performClick();
            Menus.click(activity.getString(R.string.cfg_section_desc));
            Menus.click(activity.getString(R.string.guide_load_now));
            // the load starts half a second later on the main looper's clock
            for (int i = 0; i < 200 && !server.requests.contains(schedule); i++) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(50);
            }

            ListView list = openLive(activity);
            assertTrue(rows(list).containsAll(java.util.Arrays.asList("News", "Sport")));
            click(list, "News");
            assertEquals(java.util.Arrays.asList("One", "Two"), rows(list));
            // a long click on a channel lists its programmes
            list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
            for (int i = 0; i < 200 && !rows(list).toString().contains("Morning news"); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertTrue(rows(list).toString(), rows(list).get(0).endsWith("Morning news"));

            EpgProgram.AccountInfo info = account.getEngine().accountInfo();
            assertNotNull(info);
            assertEquals("2027-01-31", info.message);
            assertNotNull(info.expiry);
            assertTrue(server.requests.contains("/portal?devid=D1&listParam=channelsAction&page=2"));
        }
    }
}
