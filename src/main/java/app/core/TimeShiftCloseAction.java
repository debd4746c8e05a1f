package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Shows the account's settings menu again once the time shift dialog is done. */
public final class TimeShiftCloseAction extends Lambda implements Function0 {
    public final ProviderSettings this$0;

    public TimeShiftCloseAction(ProviderSettings cfg) {
        super(0);
        this.this$0 = cfg;
    }

    @Override
    public final Object invoke() {
        this.this$0.buildItems();
        return Unit.INSTANCE;
    }
}
