/*
 * Flips the LIST_OPTION flag, copies the new value into the owner's list state and refreshes the
 * owner, returning Unit.
 */
package app.ui.actions;

import app.config.BoolSetting;
import app.settings.AppFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleSettingAction extends Lambda implements Function0 {
    public final SettingsMenuBuilder builder;

    public ToggleSettingAction(final SettingsMenuBuilder settingsMenuBuilder) {
        super(0);
        this.builder = settingsMenuBuilder;
    }

    @Override
    public final Object invoke() {
        final BoolSetting setting = AppFlags.LIST_OPTION;
        // The flag is read again after the write, so listState gets whatever value the setting now
        // reports.
        setting.set(!setting.get());
        final SettingsMenuBuilder builder = this.builder;
        builder.owner.listState.enabled = setting.get();
        // The refresh runs after the state change so that the redrawn view reflects it.
        builder.owner.refresh(true);
        return Unit.INSTANCE;
    }
}
