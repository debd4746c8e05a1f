/*
 * Flips the QUICK_TOGGLE preference. It reads getBoolean(true), writes the negation through
 * Preferences.Store.setBoolean, then reloads the owning BrowseFragment with false.
 */
package app.ui.actions;

import app.settings.Preferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleSettingsAction extends Lambda implements Function0 {
    public ToggleSettingsAction(SettingsMenuBuilder host) { super(0); this.host = host; }
    public final SettingsMenuBuilder host;

    @Override
    public final Object invoke() {
        Preferences.Store a = Preferences.STORE;
        Preferences t = Preferences.QUICK_TOGGLE;
        // The read and the write are separate calls. Each invocation flips the stored value once,
        // so two invocations restore the original value.
        Preferences.Store.setBoolean(a, t, !t.getBoolean(true));
        BrowseFragment owner = this.host.owner;
        int i = BrowseFragment.INITIAL_INDEX;
        owner.reload(false);
        return Unit.INSTANCE;
    }
}
