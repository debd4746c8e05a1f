/*
 * Shows the settings screen given at construction as a dialog, using the owner activity's
 * hostActivity() result and a null second argument. The screen is stored as a SettingsDialog, so
 * the constructor compiles only because SettingsScreen is assignable to that type.
 */
package app.background;

import settings.SettingsScreen;

public final class ShowFragmentAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final settings.SettingsDialog binder;
    public final studio.daldefen.ottnavigator.MainActivity owner;

    public ShowFragmentAction(SettingsScreen screen, studio.daldefen.ottnavigator.MainActivity mainActivity) {
        super(0);
        this.binder = screen;
        this.owner = mainActivity;
    }

    @Override
    public final Object invoke() {
        androidx.fragment.app.q_2 fragmentManager = this.owner.hostActivity();
        settings.SettingsDialog dialog = this.binder;
        dialog.show(fragmentManager, null);
        return kotlin.Unit.INSTANCE;
    }
}
