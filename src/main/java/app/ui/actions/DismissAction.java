/*
 * Flips the toggle option, turns off the Config flag if it is on, then refreshes the owning browse
 * screen.
 */
package app.ui.actions;

import app.settings.AppPrefs;
import app.settings.Config;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import prefs.BoolPref;

public final class DismissAction extends Lambda<Object> implements Function0<Object> {
    public final /* synthetic */ SettingsMenuBuilder $holder;

    public DismissAction(SettingsMenuBuilder settingsMenuBuilder) {
        super(0);
        this.$holder = settingsMenuBuilder;
    }

    @Override // Function0
    public Object invoke() {
        app.config.BoolSetting toggleOption = AppPrefs.toggleOption;
        toggleOption.set(!toggleOption.get());
        Config config = Config.INSTANCE;
        // The flag is only ever turned off here: when getFlag(true) returns true, it is set to its
        // negation, false.
        if (config.getFlag(true)) {
            Config.flagDelegate.setValue(Config.flagProperty, config, !config.getFlag(true));
        }
        BrowseFragment browseFragment = this.$holder.owner;
        int defaultIndex = BrowseFragment.DEFAULT_INDEX;
        // Refresh comes last, so the browse list is rebuilt after both settings have changed.
        browseFragment.refresh(false);
        return Unit.INSTANCE;
    }
}
