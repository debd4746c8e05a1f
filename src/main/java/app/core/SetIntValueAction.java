/*
 * Writes the held int into provider settings under one fixed key as its String.valueOf text; for
 * example, 15 is stored as 15 and -3 keeps its minus sign.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class SetIntValueAction extends Lambda implements Function0 {
    public final int $toInt;
    public final ProviderSettings this$0;
    @Override
    public final Object invoke() {
        this.this$0.provider.settings.put(StringDecoder.decode(-7148291786773876224L), java.lang.String.valueOf(this.$toInt));
        return Unit.INSTANCE;
    }

    public SetIntValueAction(int i, ProviderSettings providerSettings) {
        super(0);
        this.this$0 = providerSettings;
        this.$toInt = i;
    }
}
