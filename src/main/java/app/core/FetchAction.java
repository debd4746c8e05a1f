/*
 * Opens a ListDialog on the settings' activity. It passes two callbacks built from the same
 * ProviderSettings: a DataRefreshTask, and a DelayedPostAction that also holds the params map and
 * handles the string the dialog hands back.
 */
package app.core;

import app.palette.ListDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class FetchAction extends Lambda implements Function0 {
    public final ProviderSettings this$0;
    public final java.util.Map<java.lang.String, java.lang.String> $params;
    @Override
    public final Object invoke() {
        ListDialog listDialog = new ListDialog(StringDecoder.decode(-7148283566206471680L), false, 6);
        ProviderSettings providerSettings = this.this$0;
        listDialog.show(providerSettings.activity, new DataRefreshTask(providerSettings), new DelayedPostAction(providerSettings, this.$params));
        return Unit.INSTANCE;
    }

    public FetchAction(ProviderSettings providerSettings, java.util.Map<java.lang.String, java.lang.String> map) {
        super(0);
        this.this$0 = providerSettings;
        this.$params = map;
    }
}
