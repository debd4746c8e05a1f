/*
 * Shows a rating menu when the fragment's activity exists and is not finishing. The menu's one
 * button opens a store listing through OpenAppStoreAction with the held tag.
 */
package studio.daldefen.ottnavigator;

import android.app.Activity;

import qa.h_2;

import pa.a_2;

import pa.l_2;

import kotlin.Unit;

import app.palette.ChannelMenu;

import app.strings.StringDecoder;

public final class ShowRateDialogAction extends h_2 implements l_2 {
    public final MainFragment fragment;
    public final String tag;

    public ShowRateDialogAction(MainFragment mainFragment, String str) {
        super(1);
        this.fragment = mainFragment;
        this.tag = str;
    }

    @Override
    public final Object b(Object obj) {
        // The argument must be an a_2, or the cast throws; its k() runs only when the menu is
        // about to be shown.
        a_2 function0 = (a_2) obj;
        Activity activity = this.fragment.getActivity();
        // A null or finishing activity skips both the callback and the menu, and the method just
        // returns Unit.INSTANCE.
        if (activity != null) {
            Activity context;
            if (!activity.isFinishing()) {
                context = activity;
            } else {
                context = null;
            }
            if (context != null) {
                function0.k();
                OttApp instance = OttApp.instance;
                // The menu title comes from spread_title, and the button label below from
                // spread_btn_rate.
                ChannelMenu channelMenu = new ChannelMenu(OttApp.AppServices.get().getString(bg.varnalan.tv.R.string.spread_title), null, false, 6);
                String string = OttApp.AppServices.get().getString(bg.varnalan.tv.R.string.spread_btn_rate);
                ChannelMenu.addButton(channelMenu, string, null, null, false, false, null, null, null, null, null, false, null, null, null, new OpenAppStoreAction(this.fragment, this.tag), 32766);
                OttApp.AppServices.get();
                this.fragment.getHostActivity();
                StringDecoder.decode(-7148193440612732416L);
                StringDecoder.decode(-7148193449202667008L);
                // The menu is shown on the same activity that passed the finishing check.
                channelMenu.show(context);
            }
        }
        return Unit.INSTANCE;
    }
}
