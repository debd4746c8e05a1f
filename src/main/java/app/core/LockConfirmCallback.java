package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Confirmed: locks the account against editing (its "noed" attribute) and saves all accounts. */
public final class LockConfirmCallback extends Lambda implements Function0 {
    public final ProviderSettings this$0;

    public LockConfirmCallback(ProviderSettings cfg) {
        super(0);
        this.this$0 = cfg;
    }

    @Override
    public final Object invoke() {
        ProviderSettings.save(() -> {
            this.this$0.provider.attrs.put("noed", "1");
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
