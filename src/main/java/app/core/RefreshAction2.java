/*
 * Zero-argument callback that rebuilds the items of the ProviderSettings screen it was created for
 * and returns Unit.
 */
package app.core;

import kotlin.Unit;
import functions.Function0;
import lambdas.Lambda;

public final class RefreshAction2 extends Lambda implements Function0 {
    public final ProviderSettings host;

    @Override
    public final Object invoke() {
        ProviderSettings host = this.host;
        host.buildItems();
        return Unit.INSTANCE;
    }

    public RefreshAction2(ProviderSettings host) {
        super(0);
        this.host = host;
    }
}
