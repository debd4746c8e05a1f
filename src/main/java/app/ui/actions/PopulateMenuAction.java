/*
 * Zero-argument adapter that, when invoked, rebuilds and shows the settings menu for the stored
 * SettingsMenuBuilder and returns Unit.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PopulateMenuAction extends Lambda implements Function0 {
    public final SettingsMenuBuilder builder;

    public PopulateMenuAction(final SettingsMenuBuilder settingsMenuBuilder) {
        super(0);
        this.builder = settingsMenuBuilder;
    }

    @Override
    public final Object invoke() {
        SettingsMenuBuilder.populateMenu(this.builder);
        return Unit.INSTANCE;
    }
}
