/*
 * Click handler for a menu item row. Premium-only items are blocked with a toast when the app is
 * not premium. Otherwise the item's action runs, and then either the menu overlay is hidden or the
 * item's panel list is redrawn, depending on whether the item still reports itself as enabled.
 */
package app.background;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bg.varnalan.tv.R;

import app.core.DialogHelper;
import menus.MenuPanel;
import studio.daldefen.ottnavigator.MenuItems;
import studio.daldefen.ottnavigator.MenuScreen;
import studio.daldefen.ottnavigator.OttApp;

public final class PremiumClickListener implements View.OnClickListener {
    public final MenuItems.Item item;
    public final MenuScreen screen;
    public final MenuScreen.Holder holder;

    public PremiumClickListener(MenuItems.Item menuItem, MenuScreen menuScreen, MenuScreen.Holder menuHolder) {
        this.item = menuItem;
        this.screen = menuScreen;
        this.holder = menuHolder;
    }

    @Override
    public final void onClick(View view) {
        if (view == null) {
            return;
        }
        MenuItems.Item menuItem = this.item;
        MenuScreen menuScreen = this.screen;
        // premium-only items are blocked without a premium licence
        if (menuItem.premiumOnly) {
            if (!OttApp.Companion.get().isPremium()) {
                DialogHelper.toast(menuScreen.activity, OttApp.Companion.get().getString(R.string.feature_requires_premium), null);
                return;
            }
        }
        menuItem.onClick.invoke();
        // enabled is read after onClick, so an action that disables its own item closes the
        // overlay (visibility 8 is GONE), while an item that stays enabled keeps the menu open and
        // its list is refreshed.
        if (!menuItem.enabled.invoke().booleanValue()) {
            menuScreen.binding().overlay.setVisibility(8);
        } else {
            MenuPanel panel = this.holder.panel;
            // A holder without a panel skips the redraw.
            if (panel != null) {
                System.currentTimeMillis();
                RecyclerView list = panel.list;
                RecyclerView.e adapter = list.getAdapter();
                if (adapter != null) {
                    adapter.e();
                }
                list.invalidate();
            }
        }
    }
}
