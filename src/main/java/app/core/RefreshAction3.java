/*
 * Each k call makes the stored ProviderSettings run buildItems, then returns Unit.INSTANCE, just
 * as RefreshAction22 does.
 */
package app.core;

import kotlin.Unit;
import pa.a_2;
import qa.h_2;

public final class RefreshAction3 extends h_2 implements a_2 {
    public final ProviderSettings owner;

    public RefreshAction3(ProviderSettings owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object k() {
        this.owner.buildItems();
        return Unit.INSTANCE;
    }
}
