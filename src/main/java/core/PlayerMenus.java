package core;

import android.app.Activity;

import app.palette.ChannelMenu;
import bg.varnalan.tv.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shared tail of the player's parameter menus. */
public final class PlayerMenus {
    private PlayerMenus() {
    }

    /** Appends the reset entry: it runs onReset, then onChange so the player shows the result. */
    public static void appendOptions(ChannelMenu menu, Activity activity, Function0<?> onChange, Function0<?> onReset) {
        ChannelMenu.addItem(menu, activity.getString(R.string.vod_params_reset), null, null, false, false, null, null,
                null, null, null, false, null, null, null, () -> {
                    onReset.invoke();
                    onChange.invoke();
                    return Unit.INSTANCE;
                }, 32766);
    }
}
