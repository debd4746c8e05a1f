/*
 * One click listener for several player controls, chosen by kind with the target cast to match. 0
 * passes the clicked view to a one-argument function, 1 applies the display-mode setting to the
 * HUD activity's screen mode, 2 steps a seek control, 3 dismisses a popup dialog, 4 reloads the
 * teleguide cache, and any other value opens a settings menu at the holder's anchor.
 */
package app.ui.actions;

import android.view.View;

import bg.varnalan.tv.R;

import studio.daldefen.ottnavigator.OttApp;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;

import app.displaymode.DisplayModeHelper;
import app.menu.MenuHolder;
import app.palette.ChannelMenu;
import app.palette.PopupHolder;
import app.palette.SeekControl;
import app.palette.TeleguideCache;
import app.settings.PlayerSettings;
import app.text.StringDecoder;

public final class PlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PlayerClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // playerActivity stays null unless the HUD holds an activity.
        PlayerActivity playerActivity = null;
        switch (this.kind) {
            case 0:
                pa.l_2 dlg = (pa.l_2) this.target;
                StringDecoder.decode(-7148256164315123200L);
                dlg.b(view);
                break;
            case 1:
                PlayerHud playerHud = (PlayerHud) this.target;
                PlayerActivity hudActivity = playerHud.playerActivity;
                if (hudActivity != null) {
                    playerActivity = hudActivity;
                }
                DisplayModeHelper.apply(playerActivity.getScreenMode(), PlayerSettings.displayMode);
                break;
            case 2:
                SeekControl it = (SeekControl) this.target;
                int i = it.offset;
                // Each click moves the offset forward by 10 before apply(); for example, 20
                // becomes 30.
                it.offset = i + 10;
                it.apply();
                break;
            case 3:
                PopupHolder popup = (PopupHolder) this.target;
                popup.dialog.dismiss();
                break;
            case 4:
                TeleguideCache cache = (TeleguideCache) this.target;
                TeleguideCache.reload$default(cache, 0, false, true, 3);
                break;
            default:
                MenuHolder holder = (MenuHolder) this.target;
                String title = OttApp.AppServices.get().getString(R.string.menu_settings);
                // A fresh ChannelMenu with the localized settings title is built on every click.
                ChannelMenu menu = new ChannelMenu(title, null, false, 6);
                menu.show(holder.anchor);
                break;
        }
    }
}
