/*
 * When invoked, calls ProviderSettings.saveSettings with a RefreshAction bound to the same
 * ProviderSettings, and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProviderSettings providerSettings;

    public StartAction(ProviderSettings providerSettings) {
        super(0);
        this.providerSettings = providerSettings;
    }

    @Override
    public final Unit invoke() {
        ProviderSettings.saveSettings(new RefreshAction(this.providerSettings));
        return Unit.INSTANCE;
    }
}
