/*
 * Logs in against a local server with four channels in News and Sport, then drives the channel
 * manager's bulk actions in sequence: mass hide of channels and of categories, a category's own
 * bulk hide, its restore, two renumberings and the manager-wide restore. Each step reopens its
 * menus from the kept root dialog. The order matters, because each restore check depends on the
 * hides made before it.
 */
package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.storage.SettingsStore;

import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Accounts;
import testing.Launch;
import testing.LocalServer;
import testing.Menus;

/** Many channels are hidden and renumbered at once, then the original state is restored. */
@RunWith(RobolectricTestRunner.class)
public class BulkActionsTest {
    @Test
    public void bulkHideThenRestore() throws Exception {
        try (LocalServer server = new LocalServer()) {
            Accounts.serveLoginApi(server, "u", "p", new String[][]{{"News One", "News"}, {"Sport Two", "Sport"}, {"Alpha News", "News"}, {"News Late", "News"}});
            Accounts.store("_xc", "Home", server.url("/"), "u", "p");
            MainActivity activity = Launch.mainActivity();
            activity.findViewById(R.id.home_settings).performClick();
            Menus.click(activity.getString(R.string.cfg_channel_manager));
            // The root dialog is kept so that later steps can click back into it after deeper
            // dialogs have opened on top.
            Dialog root = Menus.top();

            // mass hide of channels, ticked in the list of all channels
            Menus.click(activity.getString(R.string.cfg_channel_manager_channels));
            Menus.click(activity.getString(R.string.mass_hide_header));
            // The mass-hide list is sorted by title, not given in the server's order.
            assertEquals("[Alpha News, News Late, News One, Sport Two]", Menus.rows().toString());
            Menus.click("Alpha News");
            Menus.click("News Late");
            Menus.click("Sport Two");
            Menus.button(DialogInterface.BUTTON_POSITIVE);
            // After confirming, the top menu lists exactly the three ticked channels, and News
            // Late is checked as one of the now hidden ones.
            assertEquals("[Alpha News, News Late, Sport Two]", Menus.rows().toString());
            assertEquals(Boolean.TRUE, ChannelManagerTest.channel("News Late").getPrefs().hidden);

            // mass hide of categories
            Menus.click(root, activity.getString(R.string.cfg_channel_manager_categories));
            Menus.click(activity.getString(R.string.mass_hide_header));
            // Only the two served categories are offered here, not the built-in ones.
            assertEquals("[News, Sport]", Menus.rows().toString());
            Menus.click("Sport");
            Menus.button(DialogInterface.BUTTON_POSITIVE);
            assertEquals(Boolean.TRUE, CategoryManagerTest.group("Sport").getSourceInfo().hidden);

            // the category's bulk hide, in the list of its channels
            Menus.click(root, activity.getString(R.string.cfg_channel_manager_categories));
            Menus.click(activity.getString(R.string.category_by_unsorted));
            Menus.click("News");
            Menus.click(activity.getString(R.string.action_with_multiple_channels));
            Menus.click(activity.getString(R.string.channel_more_hide_desc));
            Menus.click("News One");
            Menus.button(DialogInterface.BUTTON_POSITIVE);
            assertEquals(Boolean.TRUE, ChannelManagerTest.channel("News One").getPrefs().hidden);
            // Advancing the main looper two seconds gives delayed work time to run before the
            // stored channel preferences are read.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            // Quoting the key makes the check match it as a whole JSON string, not as part of a
            // longer one.
            String newsOne = "\"" + ChannelManagerTest.channel("News One").key + "\"";
            assertTrue(SettingsStore.get("channel_prefs").contains(newsOne));
            // the category's restore reaches its hidden channels, the mass-hidden ones too
            Menus.click(root, activity.getString(R.string.cfg_channel_manager_categories));
            Menus.click(activity.getString(R.string.category_by_unsorted));
            Menus.click("News");
            Menus.click(activity.getString(R.string.action_with_multiple_channels));
            Menus.click(activity.getString(R.string.restore_state));
            Menus.click(activity.getString(R.string.restore_original_state));
            String saved = SettingsStore.get("channel_prefs");
            // The News restore drops both News One, hidden through the category, and News Late,
            // mass-hidden earlier, while Sport Two, outside News, keeps its stored entry.
            assertTrue(saved, !saved.contains(newsOne) && !saved.contains(ChannelManagerTest.channel("News Late").key)
                    && saved.contains(ChannelManagerTest.channel("Sport Two").key));
            // Live TV lists the restored channels at once
            android.view.View live = RecentChannelsTest.openLive(activity);
            testing.Screen.click(live, "News");
            // Live TV keeps the served order here, unlike the title-sorted mass-hide list.
            assertEquals("[News One, Alpha News, News Late]", RecentChannelsTest.rows(live).toString());
            // the category's channels renumbered from 2, then from 1: each keeps its new number
            for (String first : new String[]{"2", "1"}) {
                Menus.click(root, activity.getString(R.string.cfg_channel_manager_categories));
                Menus.click(activity.getString(R.string.category_by_unsorted));
                Menus.click("News");
                Menus.click(activity.getString(R.string.action_with_multiple_channels));
                Menus.click(activity.getString(R.string.ch_opt_change_number));
                for (String name : new String[]{"News One", "Alpha News", "News Late"}) {
                    Menus.click(name);
                }
                Menus.button(DialogInterface.BUTTON_POSITIVE);
                Menus.enter(first);
            }
            java.util.Set<Integer> orders = new java.util.HashSet<>();
            for (String name : new String[]{"News One", "Alpha News", "News Late"}) {
                orders.add(ChannelManagerTest.channel(name).getPrefs().order);
            }
            assertEquals(java.util.Set.of(1, 2, 3), orders);
            // the restore of all channels from the manager's root: nothing of theirs stays stored
            Menus.click(root, activity.getString(R.string.restore_original_state));
            assertEquals(activity.getString(R.string.feature_requires_restart), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertEquals("{}", SettingsStore.get("channel_prefs"));
        }
    }
}
