/*
 * Handles a string result by passing it through e0_2.E. When that returns null,
 * ProviderSettings.showSettings reopens the settings. Otherwise a FetchTask is built from the
 * converted string, the settings and the params map.
 */
package app.core;


import common.AppConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class DelayedPostAction extends Lambda implements Function1 {
    public final ProviderSettings this$0;
    public final java.util.Map<java.lang.String, java.lang.String> $params;
    @Override
    public final Object invoke(Object it) {
        StringDecoder.decode(-7148283544731635200L);
        String strE = com.google.android.gms.internal.cast.e0_2.E((String) it);
        if (strE == null) {
            ProviderSettings.showSettings(this.this$0);
        } else {
            int jIntValue = java.lang.Integer.valueOf(500).intValue() + 0;
            FetchTask fetchTask = new FetchTask(strE, this.this$0, this.$params);
            long j = jIntValue;
            if (j > 0) {
                // The FetchTask runs on the main handler 500 ms after this callback returns, not
                // inline.
                AppConstants.mainHandler.getValue().postDelayed(fetchTask, j);
            } else {
                AppConstants.mainHandler.getValue().post(fetchTask);
            }
        }
        return Unit.INSTANCE;
    }

    public DelayedPostAction(ProviderSettings providerSettings, java.util.Map<java.lang.String, java.lang.String> map) {
        super(1);
        this.this$0 = providerSettings;
        this.$params = map;
    }
}
