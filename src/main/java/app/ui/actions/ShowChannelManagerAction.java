/*
 * Builds and shows the channel manager's top-level menu. k creates a ChannelMenu with the channels
 * title and a SettingsOpenAction. It then adds fixed entries for all channels, by categories, mass
 * hide and two filter views, each bound to its own action with the same activity and owner. A
 * favorites entry is added only when favoritesCategory is zero or more. One export entry per
 * account is added only when PlaylistStore reports several visible playlists.
 */
package app.ui.actions;

import android.app.Activity;
import bg.varnalan.tv.R;
import java.util.List;
import app.palette.ChannelMenu;
import app.playlists.PlaylistStore;
import app.settings.Preferences;
import studio.daldefen.ottnavigator.OttApp;

public final class ShowChannelManagerAction extends qa.h_2 implements pa.a_2 {
    public final ChannelManagerDialog owner;
    public final Activity activity;

    @Override
    public final Object k() {
        ChannelManagerDialog owner = this.owner;
        owner.getClass();
        OttApp app = OttApp.instance;
        String s_channels = OttApp.AppServices.get().getString(R.string.cfg_channel_manager_channels);
        Activity activity = this.activity;
        ChannelMenu menu = new ChannelMenu(s_channels, new SettingsOpenAction(activity, owner), false, 4);
        String s_all = OttApp.AppServices.get().getString(R.string.category_all_channels);
        // The long positional addItem call carries the title, the icon and the action. Every fixed
        // entry uses the same trailing constant, while the account entries use a different one.
        ChannelMenu.addItem(menu, s_all, null, null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.F2, null, null, null, false, null, null, null, new AllChannelsAction(activity, owner), 32702);
        String s_by_cat = OttApp.AppServices.get().getString(R.string.category_by_categories);
        ChannelMenu.addItem(menu, s_by_cat, null, null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.q3, null, null, null, false, null, null, null, new CategoryManagerAction(activity, owner), 32702);
        // The label joins two strings with a comma, as in header, then ", ", then description.
        String s_mass_hide = OttApp.AppServices.get().getString(R.string.mass_hide_header) + ", " + OttApp.AppServices.get().getString(R.string.channel_more_hide_desc);
        ChannelMenu.addItem(menu, s_mass_hide, null, null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.k3, null, null, null, false, null, null, null, new MassHideAction(activity, owner), 32702);
        // The two filter entries share the filters prefix and differ only in their status string.
        // Hidden leads to SortChannelsAction and restricted access leads to
        // OpenChannelManagerAction.
        String s_filters = OttApp.AppServices.get().getString(R.string.cfg_channel_manager_filters) + ": " + OttApp.AppServices.get().getString(R.string.ch_manage_status_hidden);
        ChannelMenu.addItem(menu, s_filters, null, null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.H2, null, null, null, false, null, null, null, new SortChannelsAction(activity, owner), 32702);
        String s_filters2 = OttApp.AppServices.get().getString(R.string.cfg_channel_manager_filters) + ": " + OttApp.AppServices.get().getString(R.string.access_restricted);
        ChannelMenu.addItem(menu, s_filters2, null, null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.F0, null, null, null, false, null, null, null, new OpenChannelManagerAction(activity, owner), 32702);
        // A negative favoritesCategory leaves out the favorites entry, and zero counts as set.
        if (Preferences.getInt(Preferences.favoritesCategory) >= 0) {
            String s_favs = OttApp.AppServices.get().getString(R.string.category_by_favorite);
            ChannelMenu.addItem(menu, s_favs, null, null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.R1, null, null, null, false, null, null, null, new FavoriteSortAction(activity, owner), 32702);
        }
        PlaylistStore store = PlaylistStore.INSTANCE;
        // With one visible playlist or none, no per-account entries appear.
        boolean multi = PlaylistStore.hasMultipleVisible();
        if (multi) {
            // Each account becomes an entry with its name and Icon(25), and an
            // ExportChannelListAction bound to that account.
            List<PlaylistStore.Account> accounts = (List<PlaylistStore.Account>) PlaylistStore.getAccounts(true);
            for (PlaylistStore.Account account : accounts) {
                String accName = account.name;
                ChannelMenu.addItem(menu, accName, null, null, false, false, new icons.Icon(25), null, null, null, null, false, null, null, null, new ExportChannelListAction(account, owner, activity), 32734);
            }
        }
        // show runs only after every addItem call, so the menu is complete when it appears.
        menu.show(activity);
        return kotlin.Unit.INSTANCE;
    }

    public ShowChannelManagerAction(Activity activity, ChannelManagerDialog owner) {
        super(0);
        this.owner = owner;
        this.activity = activity;
    }
}
