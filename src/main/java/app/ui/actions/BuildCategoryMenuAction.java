/*
 * Builds and shows the channel manager's categories menu when invoked. The menu gets a back action
 * that runs ShowDialogAction, three fixed entries (unsorted categories, mass hide, hidden filter),
 * and a fourth "folded" filter entry that is added only when at least one channel group is folded
 * into another. Every entry action is built with the same activity and ChannelManagerDialog, so
 * each submenu works against one host. All entries are added before the menu is presented.
 */
package app.ui.actions;

import android.app.Activity;

import app.epg.AppState;
import app.epg.ChannelLoader;
import app.palette.ChannelMenu;
import app.res.StringBuilderUtils;
import bg.varnalan.tv.R;
import channel.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.OttApp;

import java.util.Iterator;
import java.util.List;

public final class BuildCategoryMenuAction extends Lambda implements Function0 {
    public BuildCategoryMenuAction(Activity activity, ChannelManagerDialog host) { super(0); this.host = host; this.activity = activity; }
    public final ChannelManagerDialog host;
    public final Activity activity;

    @Override
    public final Object invoke() {
        OttApp dVar = OttApp.instance;
        String title = OttApp.AppServices.get().getString(R.string.cfg_channel_manager_categories);
        ShowDialogAction back = new ShowDialogAction(this.activity, this.host);
        // Going back from this menu runs ShowDialogAction for the same activity and host.
        ChannelMenu fVar = new ChannelMenu(title, back, false, 4);
        // Of the four entries, only the unsorted one passes true as the twelfth argument; the
        // others pass false there.
        ChannelMenu.addItem(fVar, OttApp.AppServices.get().getString(R.string.category_by_unsorted), null, null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.F2, null, null, null, true, null, null, null, new UnsortedCategoryAction(this.activity, this.host), 30654);
        // This label is two resource strings joined by ", ". The next entry joins two strings with
        // ": " instead.
        ChannelMenu.addItem(fVar, OttApp.AppServices.get().getString(R.string.mass_hide_header) + ", " + OttApp.AppServices.get().getString(R.string.channel_more_hide_desc), null, null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.k3, null, null, null, false, null, null, null, new ShowHideOptionsAction(this.activity, this.host), 32702);
        ChannelMenu.addItem(fVar, OttApp.AppServices.get().getString(R.string.cfg_channel_manager_filters) + ": " + OttApp.AppServices.get().getString(R.string.ch_manage_status_hidden), null, null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.H2, null, null, null, false, null, null, null, new HiddenFilterAction(this.activity, this.host), 32702);
        // Groups come from the shared AppState.channelLoader. The scan below stops at the first
        // group whose meta has a non-null foldedInto, so the folded entry is added once at most.
        // An empty list leaves it out.
        List list = ChannelLoader.listGroups(AppState.channelLoader, false, true, false, 5);
        boolean hasFolded = false;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((ChannelGroup) it.next()).getMeta().foldedInto != null) {
                    hasFolded = true;
                    break;
                }
            }
        }
        if (hasFolded) {
            OttApp dVar2 = OttApp.instance;
            // This label comes from StringBuilderUtils.withSuffix with the filters resource and
            // the literal ": folded", not from a separate resource string.
            ChannelMenu.addItem(fVar, StringBuilderUtils.withSuffix(R.string.cfg_channel_manager_filters, ": folded"), null, null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.n0, null, null, null, false, null, null, null, new FoldedFilterAction(this.activity, this.host), 32702);
        }
        // The menu is presented only after all entries exist, so it opens complete. The action
        // itself returns Unit.
        fVar.present(this.activity);
        return Unit.INSTANCE;
    }
}
