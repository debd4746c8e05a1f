/*
 * Builds and shows the channel manager's top menu, titled with the channel manager string. It has
 * two entries, which open the category and channel views. Under an extended-settings header it
 * adds a cleanup entry and a restore-to-original entry. The menu's close callback is the dialog's
 * onCloseCallback, so closing the menu triggers the same callback as closing the dialog.
 */
package app.ui.actions;

import android.app.Activity;

import app.icons.MenuIcon;
import app.palette.ChannelMenu;
import app.text.StringFormat;
import bg.varnalan.tv.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class ChannelManagerMenu extends Lambda implements Function0 {
    public final ChannelManagerDialog dialog;
    public final Activity activity;

    public ChannelManagerMenu(Activity activity, ChannelManagerDialog dialog) {
        super(0);
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ChannelMenu menu = new ChannelMenu(OttApp.AppServices.get().getString(R.string.cfg_channel_manager), dialog.onCloseCallback, false, 4);

        // Each entry's last lambda runs when that entry is chosen. The category and channel
        // entries both carry the activity and the dialog.
        ChannelMenu.addItem(menu, OttApp.AppServices.get().getString(R.string.cfg_channel_manager_categories), null, null, false, false, null, null, null, null, null, false, null, null, null, new BuildCategoryMenuAction(activity, dialog), 32766);
        ChannelMenu.addItem(menu, OttApp.AppServices.get().getString(R.string.cfg_channel_manager_channels), null, null, false, false, null, null, null, null, null, false, null, null, null, new ShowChannelManagerAction(activity, dialog), 32766);

        menu.addHeader(OttApp.AppServices.get().getString(R.string.settings_extended));
        // The cleanup entry uses the shared CacheCleanupTask.instance, which carries no per-menu
        // state.
        ChannelMenu.addItem(menu, OttApp.AppServices.get().getString(R.string.clear_data_not_currently_used), null, null, false, true, new MenuIcon(85), null, null, null, null, false, null, null, null, CacheCleanupTask.instance, 32718);
        // The title is assembled from two string resources as first + " (" + second + ")".
        ChannelMenu.addItem(menu, StringFormat.joinResources(R.string.restore_original_state, new StringBuilder(), " (", R.string.category_all_channels, ')'), null, null, false, false, new MenuIcon(67), null, null, null, null, false, null, null, null, new RestartRequiredAction(activity), 32734);

        menu.show(activity);
        return Unit.INSTANCE;
    }
}
