/*
 * Applies a +2 hour shift to one of two channels in a category through the category menu. It then
 * checks both the channel's EPG setting and the stored programme times. The test seeds a one-hour
 * programme for News One and walks three menus: the shift option, the amount, then a list of
 * channels to tick before confirming. latestList and pick always read the dialog shown last, so
 * each step must have opened its dialog before the next pick.
 */
package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;

import app.epg.ChannelLoader;
import app.palette.ChannelMenu;
import bg.varnalan.tv.R;
import channel.Channel;
import channel.ItemSource;
import com.google.android.gms.internal.cast.k0_2;
import oc.ChannelNumber;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Accounts;
import testing.Launch;
import testing.LocalServer;

/**
 * A category's menu → "time shift from UTC" → +2 hours → the channels that take it. The
 * picked channel stores the shift and its stored guide moves two hours; the other keeps none. The
 * category menu is opened as the channel manager opens it (the manager's screens are another
 * issue's).
 */
@RunWith(RobolectricTestRunner.class)
public class TimeShiftTest {
    /**
     * A dialog built with items exposes its ListView directly; otherwise the shadow's view is
     * taken and cast as the list.
     */
    private static ListView latestList() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return dialog.getListView() != null ? dialog.getListView() : (ListView) Shadows.shadowOf(dialog).getView();
    }

    private static void pick(String text) {
        ListView list = latestList();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            // Rows may be ChannelMenu.Item objects, whose title is compared, or plain values
            // compared by string form. A prefix match lets "+2" find a row that has more text
            // after it.
            String label = String.valueOf(row instanceof ChannelMenu.Item ? ((ChannelMenu.Item) row).title : row);
            if (label.startsWith(text)) {
                list.performItemClick(list, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void categoryTimeShiftStoresOffsetAndShiftsGuide() throws Exception {
        try (LocalServer server = new LocalServer()) {
            Accounts.serveLoginApi(server, "u", "p", new String[][]{{"News One", "News"}, {"News Two", "News"}});
            Accounts.store("_xc", "Home", server.url("/"), "u", "p");
            MainActivity main = Launch.mainActivity();
            Channel one = null;
            Channel two = null;
            // The server serves exactly two channels, so whichever is not News One becomes two. If
            // the index is still empty, one stays null and the test fails when it is used.
            for (Channel channel : ChannelLoader.INSTANCE.index.all) {
                if (channel.name.equals("News One")) {
                    one = channel;
                } else {
                    two = channel;
                }
            }
            // Whole hours since the epoch; the programme is passed second counts from the start of
            // the current hour to the start of the next, 3600 apart.
            long hour = System.currentTimeMillis() / 3600000L;
            ItemSource show = new ItemSource("Evening", (int) (hour * 3600), (int) ((hour + 1) * 3600), one.key);
            k0_2.l.setPrograms(one.key, Collections.singletonList(show), true, false);

            ChannelMenus.showCategoryMenu(main, null, null, one.group);
            pick(main.getString(R.string.cfg_time_shift_from_utc));
            pick("+2");
            // the channels that take +2: News One
            ListView channels = latestList();
            // Only News One is ticked; News Two stays unticked, so its shift must remain null.
            for (int i = 0; i < channels.getAdapter().getCount(); i++) {
                if ("News One".equals(String.valueOf(channels.getAdapter().getItem(i)))) {
                    channels.performItemClick(channels, i, i);
                }
            }
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();

            assertEquals(Integer.valueOf(2), one.getEpg().timeShift);
            assertNull(two.getEpg().timeShift);
            List<?> stored = Collections.emptyList();
            // The stored programmes may be rewritten after the dialog closes. The loop therefore
            // polls until the first stored start differs from the seeded one, for up to 100 rounds
            // of 20 ms. The query window is padded by 86,400,000 ms on each side, so the shifted
            // programme stays inside it.
            for (int i = 0; i < 100 && (stored.isEmpty() || ((ChannelNumber) stored.get(0)).start == show.start); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                stored = k0_2.l.getPrograms(show.start - 86400000L, show.end + 86400000L, one.key);
            }
            assertTrue(!stored.isEmpty());
            // Two hours of 3,600,000 ms each: the stored start must be the seeded start plus
            // 7,200,000.
            assertEquals(show.start + 2 * 3600000L, ((ChannelNumber) stored.get(0)).start);
        }
    }
}
