/*
 * Deferred call that runs SettingsMenuBuilder.populateMediaLibrary on the captured builder; each
 * invoke repeats it with that same builder.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshMediaLibraryAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingsMenuBuilder $manager;

    public RefreshMediaLibraryAction(SettingsMenuBuilder settingsMenuBuilder) {
        super(0);
        this.$manager = settingsMenuBuilder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        SettingsMenuBuilder.populateMediaLibrary(this.$manager);
        return Unit.INSTANCE;
    }
}
