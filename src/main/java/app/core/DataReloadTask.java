/*
 * Shows the provider settings again by passing the held ProviderSettings to
 * ProviderSettings.showSettings.
 */
package app.core;

public final class DataReloadTask extends qa.h_2 implements pa.a_2 {
    public final ProviderSettings this$0;

    public DataReloadTask(ProviderSettings providerSettings) {
        super(0);
        this.this$0 = providerSettings;
    }

    @Override
    public final Object k() {
        ProviderSettings.showSettings(this.this$0);
        return kotlin.Unit.INSTANCE;
    }
}
