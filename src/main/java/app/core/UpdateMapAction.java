/*
 * Edit callback for one parameter key. The entered string is passed through e0_2.E: a null result
 * removes the key from the shared params map, otherwise the raw entered string is stored, not the
 * converted one. Either way, ProviderSettings.saveSettings then receives a SendParamsAction that
 * writes the whole map.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class UpdateMapAction extends Lambda implements Function1 {
    public final String $key;
    public final java.util.Map<java.lang.String, java.lang.String> $params;
    public final ProviderSettings this$0;
    @Override
    public final Object invoke(Object it) {
        StringDecoder.decode(-7148286817496714752L);
        String strE = com.google.android.gms.internal.cast.e0_2.E((String) it);
        String str = this.$key;
        java.util.Map<java.lang.String, java.lang.String> map = this.$params;
        if (strE == null) {
            map.remove(str);
        } else {
            map.put(str, (String) it);
        }
        ProviderSettings.saveSettings(new SendParamsAction(this.this$0, this.$params));
        return Unit.INSTANCE;
    }

    public UpdateMapAction(String str, java.util.Map<java.lang.String, java.lang.String> map, ProviderSettings providerSettings) {
        super(1);
        this.$params = map;
        this.$key = str;
        this.this$0 = providerSettings;
    }
}
