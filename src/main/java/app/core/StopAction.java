/*
 * When invoked, makes the held ProviderSettings rebuild its items through buildItems, and returns
 * Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StopAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProviderSettings providerSettings;

    public StopAction(ProviderSettings providerSettings) {
        super(0);
        this.providerSettings = providerSettings;
    }

    @Override
    public final Unit invoke() {
        this.providerSettings.buildItems();
        return Unit.INSTANCE;
    }
}
