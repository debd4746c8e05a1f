/*
 * Flips the local-search setting. An unset value counts as true, so the first use stores false.
 */
package app.ui.actions;

import app.settings.Preferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Settings menu: flips USE_LOCAL_SEARCH. */
public final class ToggleLocalSearchAction implements Function0<Object> {
    /**
     * One shared instance serves every call, since the action holds no state.
     */
    public static final ToggleLocalSearchAction INSTANCE = new ToggleLocalSearchAction();

    @Override
    public Object invoke() {
        Preferences.Store.setBoolean(Preferences.STORE, Preferences.USE_LOCAL_SEARCH, !Preferences.USE_LOCAL_SEARCH.getBoolean(true));
        return Unit.INSTANCE;
    }
}
