/*
 * Dispatches a click to one of six behaviours chosen by an integer code, casting the shared target
 * object to the type each code expects. Codes 0 to 2 open the main flow or a dialog from a
 * fragment or activity. Code 3 opens the playback menu unless the player is locked. Code 4 and the
 * default branch put a choice dialog and a sort-order menu behind the premium check. A code paired
 * with a target of the wrong type fails with ClassCastException on click.
 */
package app.background;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import bg.varnalan.tv.R;

import app.ui.actions.ProviderEditFragment;

import studio.daldefen.ottnavigator.MainApp;
import studio.daldefen.ottnavigator.MainFragment;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;

import app.core.DialogHelper;
import app.core.PlaybackMenu;
import app.lists.ListScreen;
import app.notify.Notices;
import app.palette.ChannelMenu;
import app.palette.ChoiceDialog;
import app.settings.MenuItem;
import player.PlayerController;
import app.settings.MainFlow;
import app.strings.StringDecoder;

public final class ClickRouter implements View.OnClickListener {

    /**
     * Any value outside 0 to 4 goes to the default branch, which expects a ListScreen target.
     */
    public final int action;

    public final Object target;

    public ClickRouter(final int n, final Object o) {
        this.action = n;
        this.target = o;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final Object p1 = this.target;
        switch (action) {
            case 0: {
                final MainFragment mainFragment = (MainFragment) p1;
                // When the fragment has no content the click is ignored.
                if (mainFragment.content != null) {
                    MainFlow.open(mainFragment.P());
                }
                return;
            }
            case 1: {
                final Fragment fragment = (ProviderEditFragment) p1;
                StringDecoder.decode(-7148256190084926976L);
                final FragmentActivity activity = fragment.P();
                StringDecoder.decode(-7148256220149698048L);
                // The dialog opens on the FragmentActivity obtained from the fragment just above.
                DialogHelper.open(activity);
                return;
            }
            case 2: {
                final Activity activity = (Activity) p1;
                StringDecoder.decode(-7148265029127622144L);
                DialogHelper.open(activity);
                return;
            }
            case 3: {
                final PlayerHud hud = (PlayerHud) p1;
                final PlayerController controller = hud.controller;
                // A locked controller only shows the screen-locked message; the playback menu
                // stays closed.
                if (controller.locked) {
                    DialogHelper.showMessage(hud.activity,
                            MainApp.Companion.instance().getString(R.string.screen_is_locked), null);
                } else {
                    PlaybackMenu.open(hud.activity, controller);
                }
                return;
            }
            case 4: {
                final MenuItem menuItem_PREMIUM_FEATURE_HANDLER = (MenuItem) p1;
                if (!MainApp.Companion.instance().isPremium()) {
                    Notices.show(R.string.feature_requires_premium, menuItem_PREMIUM_FEATURE_HANDLER.activity, null);
                } else {
                    // The dialog is built with a ChoiceAction bound to this menu item.
                    new ChoiceDialog(menuItem_PREMIUM_FEATURE_HANDLER.activity,
                            new MenuItem.Handlers.ChoiceAction(menuItem_PREMIUM_FEATURE_HANDLER));
                }
                return;
            }
            default: {
                final ListScreen ui_PROVIDERS_LIST_HANDLER = (ListScreen) p1;
                if (!MainApp.Companion.instance().isPremium()) {
                    Notices.show(R.string.feature_requires_premium, ui_PROVIDERS_LIST_HANDLER.activity, null);
                } else {
                    // The sort-order menu is shown with no rows added in this branch.
                    final ChannelMenu channelMenu = new ChannelMenu(
                            MainApp.Companion.instance().getString(R.string.select_sort_order), null, false, 6);
                    channelMenu.show(ui_PROVIDERS_LIST_HANDLER.activity);
                }
                return;
            }
        }
    }
}
