/*
 * Stores the params map in provider settings as one string under a single key. Each entry becomes
 * key=value, for example a=1 and b=2. The entries are then joined by ga.l_2.h0 with a
 * StringDecoder separator, in the map's iteration order.
 */
package app.core;

import java.util.ArrayList;
import java.util.Map;

import app.util.BoundedCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class SendParamsAction extends Lambda implements Function0 {
    public final java.util.Map<java.lang.String, java.lang.String> $params;
    public final ProviderSettings this$0;
    @Override
    public final Object invoke() {
        BoundedCache<String, String> settings = this.this$0.provider.settings;
        String key = StringDecoder.decode(-7148294252085104128L);
        ArrayList<String> entries = new ArrayList<>(this.$params.size());
        for (Map.Entry<String, String> entry : this.$params.entrySet()) {
            entries.add(entry.getKey() + "=" + entry.getValue());
        }
        settings.put(key, ga.l_2.h0(entries, StringDecoder.decode(-7148286808906780160L), null, null, null, 62));
        return Unit.INSTANCE;
    }

    public SendParamsAction(ProviderSettings providerSettings, java.util.Map<java.lang.String, java.lang.String> map) {
        super(0);
        this.this$0 = providerSettings;
        this.$params = map;
    }
}
