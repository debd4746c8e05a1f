/*
 * One click handler shared by several kinds of view. kind picks the behaviour, and target is cast
 * to the type that kind expects, so a target of the wrong type fails with ClassCastException.
 */
package app.background;

import android.view.View;

import bg.varnalan.tv.R;

import studio.daldefen.ottnavigator.MenuScreen;
import studio.daldefen.ottnavigator.OttApp;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.FollowingShowView;

import app.palette.ContextMenuDialog;
import app.palette.PagedList;
import app.palette.PopupHolder;

import app.core.DialogHelper;
import codec.KeyDecoder;
import functions.Function1;
import player.PlayerController;
import widgets.ActionChip;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public SwitchClickListener(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0 toggles the menu: a visible overlay is hidden; otherwise MenuScreen.open
                // shows the menu.
                MenuScreen menuScreen = (MenuScreen) obj;
                if (menuScreen.binding().overlay.getVisibility() == View.VISIBLE) {
                    menuScreen.binding().overlay.setVisibility(View.GONE);
                    return;
                } else {
                    MenuScreen.open(menuScreen);
                    return;
                }
            case 1:
                // Kind 1 forwards the clicked view to a function; the KeyDecoder.decode result is
                // unused.
                Function1 callback = (Function1) obj;
                KeyDecoder.decode(-7148256138545319424L);
                callback.invoke(view);
                return;
            case 2:
                FollowingShowView followingShowView = (FollowingShowView) obj;
                PlayerController controller = followingShowView.controller;
                // Kind 2 shows only a toast when the player is locked. Otherwise it opens a
                // context menu for the player session and then hides the player controls.
                if (controller.locked) {
                    PlayerActivity playerActivity = controller.activity;
                    DialogHelper.toast(playerActivity, OttApp.Companion.get().getString(R.string.screen_is_locked), null);
                    return;
                }
                ContextMenuDialog dialog = new ContextMenuDialog(controller, 5, null, controller.session, 12);
                dialog.show(followingShowView.controller.activity);
                followingShowView.controller.activity.showControls(false);
                return;
            case 3:
                PagedList pagedList = (PagedList) obj;
                // Kind 3 moves to the next page before refreshing; for example, page 2 becomes
                // page 3.
                pagedList.page++;
                pagedList.refresh();
                return;
            // Kind 4 dismisses the popup's dialog.
            case 4:
                ((PopupHolder) obj).dialog.dismiss();
                return;
            // Any other kind treats the target as an ActionChip and runs its item's action.
            default:
                ((ActionChip) obj).item.action.invoke();
                return;
        }
    }
}
