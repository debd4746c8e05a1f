/*
 * Flips the setting that shows info before VOD. An unset value counts as true, so the first use
 * stores false.
 */
package app.ui.actions;

import app.settings.Preferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Settings menu: flips SHOW_INFO_BEFORE_VOD. */
public final class ToggleVodInfoAction implements Function0<Object> {
    /**
     * One shared instance serves every call, since the action holds no state.
     */
    public static final ToggleVodInfoAction INSTANCE = new ToggleVodInfoAction();

    @Override
    public Object invoke() {
        Preferences.Store.setBoolean(Preferences.STORE, Preferences.SHOW_INFO_BEFORE_VOD, !Preferences.SHOW_INFO_BEFORE_VOD.getBoolean(true));
        return Unit.INSTANCE;
    }
}
