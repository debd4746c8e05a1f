/*
 * Applies a changed selection and then rebuilds the items. Unless c0_2.b holds for current and
 * res, one settings key is written, then refreshSettings runs. The key is set to null when c0_2.b
 * holds for current and a StringDecoder constant, and to current otherwise. buildItems runs in
 * every case.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class ResultCheckAction extends Lambda implements Function0 {
    public final String $res;
    public final String $current;
    public final ProviderSettings this$0;
    @Override
    public final Object invoke() {
        if (!androidx.lifecycle.c0_2.b(this.$current, this.$res)) {
            if (androidx.lifecycle.c0_2.b(this.$current, StringDecoder.decode(-7148283587681308160L))) {
                this.this$0.provider.settings.put(StringDecoder.decode(-7148287216928673280L), null);
            } else {
                this.this$0.provider.settings.put(StringDecoder.decode(-7148287216928673280L), this.$current);
            }
            ProviderSettings.refreshSettings(this.this$0);
        }
        this.this$0.buildItems();
        return Unit.INSTANCE;
    }

    /**
     * The first argument becomes current and the second res, the reverse of the field order.
     */
    public ResultCheckAction(String str, String str2, ProviderSettings providerSettings) {
        super(0);
        this.$current = str;
        this.$res = str2;
        this.this$0 = providerSettings;
    }
}
