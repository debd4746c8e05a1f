/*
 * Routes a click to one of several actions chosen by an integer code fixed at construction,
 * casting the stored target object to the type that code expects. Codes 0 and 1 open the studio
 * menu or apply a transform to the clicked view. Codes 2 and 3 dismiss a channel menu or a channel
 * dialog, code 4 shows recent channels behind a premium check, and any other code closes a list
 * dialog. The caller must pair each code with a target of the matching type, or the cast throws
 * ClassCastException when the view is clicked.
 */
package app.background;

import android.view.View;

import bg.varnalan.tv.R;

import java.util.Iterator;

import studio.daldefen.ottnavigator.MainApp;
import studio.daldefen.ottnavigator.StudioActivity;

import app.functions.Transform;
import app.notify.Notices;
import app.palette.ChannelDialog;
import app.palette.ChannelMenu;
import app.palette.DialogBase;
import app.palette.ListDialog;
import app.settings.MenuItem;
import app.strings.StringDecoder;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 4 have their own case and every other value falls
     * through to the list-dialog close.
     */
    public final int action;

    /**
     * Receiver of the action; its runtime type must match the one cast in the branch that action
     * selects.
     */
    public final Object target;

    public ActionClickListener(final int n, final Object o) {
        this.action = n;
        this.target = o;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                final StudioActivity studioActivity = (StudioActivity) this.target;
                StringDecoder.decode(-7148216852479462912L);
                studioActivity.openMenu();
                return;
            }
            case 1: {
                final Transform transform = (Transform) this.target;
                StringDecoder.decode(-7148256061235908096L);
                // The clicked view itself is the transform's argument, so the same transform can
                // act on whichever view it is attached to.
                transform.apply(view);
                return;
            }
            case 2:
                ((ChannelMenu) this.target).dismiss();
                return;
            case 3: {
                final DialogBase dialogBase = (ChannelDialog) this.target;
                // Dismisses the dialog returned by dialog(), reached through the DialogBase type
                // rather than ChannelDialog directly.
                dialogBase.dialog().dismiss();
                return;
            }
            case 4: {
                final MenuItem menuItem_ACTION_CLICK_HANDLER = (MenuItem) this.target;
                // Non-premium users get only a notice shown on the item's activity; no menu is
                // built.
                if (!MainApp.Companion.instance().isPremium()) {
                    Notices.show(R.string.feature_requires_premium, menuItem_ACTION_CLICK_HANDLER.activity, null);
                } else {
                    final ChannelMenu channelMenu = new ChannelMenu(
                            MainApp.Companion.instance().getString(R.string.category_recent_channels), null, false, 6);
                    // Adds one menu row per recent channel, in iteration order; with an empty list
                    // the menu is still shown, titled but without rows.
                    final Iterator<String> iterator = menuItem_ACTION_CLICK_HANDLER.recentChannels.iterator();
                    while (iterator.hasNext()) {
                        final String channel = iterator.next();
                        // Each row gets its own RecentChannelAction, bound to this menu item and
                        // that row's channel name.
                        ChannelMenu.addItem(channelMenu, channel, null, null, false, false, null, null, null, null,
                                null, false, null, null, null,
                                new MenuItem.Handlers.RecentChannelAction(menuItem_ACTION_CLICK_HANDLER, channel),
                                32766);
                    }
                    channelMenu.show(menuItem_ACTION_CLICK_HANDLER.activity);
                }
                return;
            }
            // Any action code other than 0 to 4 lands here, so the target must be a ListDialog.
            default: {
                final ListDialog ui_LIST_DISMISS_HANDLER = (ListDialog) this.target;
                ui_LIST_DISMISS_HANDLER.close(true);
                return;
            }
        }
    }
}
