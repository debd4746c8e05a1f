/*
 * Builds and shows the category list of the channel manager. It is a ChannelMenu titled from
 * resources, and its items are the channel loader's groups, each labelled with its title and the
 * icons of its category kind. A ResetDataAction is given to the menu itself, and each item carries
 * a ChannelListDialogAction. All of them share the same activity and ChannelManagerDialog.
 */
package app.ui.actions;

import android.app.Activity;

import java.util.List;

import app.epg.AppState;
import app.epg.ChannelLoader;
import app.palette.ChannelMenu;
import app.playlists.CategoryKind;
import bg.varnalan.tv.R;
import channel.ChannelGroup;
import kotlin.Unit;
import pa.Function0;
import qa.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class CategoryManagerAction extends Lambda implements Function0 {
    public final Activity activity;
    public final ChannelManagerDialog listener;

    @Override
    public final Object invoke() {
        OttApp ottApp = OttApp.INSTANCE;
        String string = OttApp.Companion.get().getString(R.string.cfg_channel_manager_categories);
        Activity activity = this.activity;
        ChannelManagerDialog channelManagerDialog = this.listener;
        ResetDataAction resetDataAction = new ResetDataAction(activity, channelManagerDialog);

        ChannelMenu menu = new ChannelMenu(string, resetDataAction, false, 4);
        // The items follow the order of the list returned here.
        List<ChannelGroup> groups = ChannelLoader.getGroups(AppState.channelLoader, false, true, false, 5);

        for (ChannelGroup group : groups) {
            String str = group.title;
            CategoryKind kind = group.type;
            // Each item gets its own ChannelListDialogAction bound to that group, so a selection
            // carries the group it came from.
            ChannelMenu.addItem(menu, str, null, null, false, false, kind.icon, kind.altIcon, null, null, null, false, null, null, null, new ChannelListDialogAction(activity, group, channelManagerDialog), 32670);
        }

        // The menu is shown only after every group has been added as an item.
        menu.show(activity);
        return Unit.INSTANCE;
    }

    public CategoryManagerAction(Activity activity) {
        // When no dialog is given, a fresh ChannelManagerDialog built with three nulls is used.
        this(activity, new ChannelManagerDialog(null, null, null));
    }

    public CategoryManagerAction(Activity activity, ChannelManagerDialog channelManagerDialog) {
        super(0);
        this.activity = activity;
        this.listener = channelManagerDialog;
    }
}
