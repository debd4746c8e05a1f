/*
 * One click listener class serves several buttons. The action code given to the constructor picks
 * a branch in onClick, and target is cast to the type that branch expects, so a code paired with
 * the wrong target fails with a ClassCastException only when the button is clicked. Codes 0 to 5
 * have their own branches. Every other code, negative ones included, takes the default branch,
 * which hides the panel of a PanelHolder.
 */
package app.ui.actions;

import android.app.Activity;
import android.view.View;

import bb.Lists;
import bg.varnalan.tv.R;

import java.util.List;

import app.displaymode.PlayerSettings;
import strings.StringDecoder;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;
import studio.daldefen.ottnavigator.OttApp;
import app.settings.Preferences;
import app.palette.ChannelMenu;
import app.palette.DialogHolder;
import app.palette.FilterSelector;
import app.palette.PagedList;
import ud.PanelHolder;
import app.core.TimeFormatter;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Fixed at construction. Each click of the same listener runs the same branch.
     */
    public final int action;
    /**
     * Its runtime type must match the branch chosen by action: ProviderEditFragment for 0,
     * EpgGuideController for 1, PlayerHud for 2, DialogHolder for 3, PagedList for 4,
     * FilterSelector for 5, PanelHolder otherwise.
     */
    public final Object target;

    public ActionClickListener3(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                ProviderEditFragment providerEditFragment = (ProviderEditFragment) obj;
                StringDecoder.decode(-7148257418445573632L);
                // The activity is fetched again before each use and each use is null-checked, so a
                // null result skips setResult or finish without an exception.
                Activity activity = providerEditFragment.j();
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK);
                }
                Activity activity2 = providerEditFragment.j();
                if (activity2 != null) {
                    activity2.finish();
                    return;
                }
                return;
            case 1:
                EpgGuideController epgGuideController = (EpgGuideController) obj;
                ChannelMenu channelMenu = new ChannelMenu(null, null, false, 6);
                // Six offsets, 2, 4 and 8 hours forward and back, each become one menu item whose
                // ShiftTimeListener gets that offset. Zero is not in the list, so the sign test
                // below never sees it.
                for (Number number : (List<Number>) Lists.listOf(new Integer[]{2, 4, 8, -2, -4, -8})) {
                    int intValue = number.intValue();
                    StringBuilder sb = new StringBuilder();
                    // For -4 the label starts "-4 " and the hours string, then holds, in brackets,
                    // the day and time of startTime plus the value e0_2.k returns for -4.
                    sb.append(intValue > 0 ? "+" : "-");
                    sb.append(Math.abs(intValue));
                    sb.append(' ');
                    sb.append(OttApp.AppServices.context().getString(R.string.hours));
                    sb.append(" [");
                    sb.append(TimeFormatter.formatDay(com.google.android.gms.internal.cast.e0_2.k(Integer.valueOf(intValue)) + epgGuideController.startTime));
                    sb.append(", ");
                    sb.append(TimeFormatter.formatTime(com.google.android.gms.internal.cast.e0_2.k(Integer.valueOf(intValue)) + epgGuideController.startTime));
                    sb.append(']');
                    ChannelMenu.addItem(channelMenu, sb.toString(), null, null, false, false, null, null, null, null, null, false, null, null, null, new ShiftTimeListener(epgGuideController, intValue), 32766);
                }
                channelMenu.show(epgGuideController.activity);
                return;
            case 2:
                PlayerHud playerHud = (PlayerHud) obj;
                PlayerActivity playerActivity = playerHud.activity;
                // The stored player option is applied to the current player before the HUD is
                // hidden.
                PlayerSettings.apply(playerActivity.getPlayer(), Preferences.playerOption.getValue());
                PlayerActivity playerActivity2 = playerHud.activity;
                playerActivity2.setHudVisible(false);
                return;
            case 3:
                ((DialogHolder) obj).getDialog().dismiss();
                return;
            case 4:
                PagedList pagedList = (PagedList) obj;
                int i3 = pagedList.page;
                // Page 0 is the lowest page. A click there changes nothing and skips the refresh.
                if (i3 > 0) {
                    pagedList.page = i3 - 1;
                    pagedList.refresh();
                    return;
                }
                return;
            case 5:
                ((FilterSelector) obj).select("all", false);
                return;
            default:
                ((PanelHolder) obj).panel.hide();
                return;
        }
    }
}
