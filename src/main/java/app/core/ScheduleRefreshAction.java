/*
 * Deferred callback that only calls buildItems on the held ProviderSettings, so each invocation
 * rebuilds the items again.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScheduleRefreshAction extends Lambda implements Function0 {
    public final ProviderSettings this$0;
    @Override
    public final Object invoke() {
        this.this$0.buildItems();
        return Unit.INSTANCE;
    }

    public ScheduleRefreshAction(ProviderSettings providerSettings) {
        super(0);
        this.this$0 = providerSettings;
    }
}
