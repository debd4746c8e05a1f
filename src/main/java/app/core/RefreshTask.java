/*
 * Rebuilds the provider settings items by calling buildItems on the held ProviderSettings.
 */
package app.core;

public final class RefreshTask extends qa.h_2 implements pa.a_2 {
    public final ProviderSettings this$0;

    public RefreshTask(ProviderSettings providerSettings) {
        super(0);
        this.this$0 = providerSettings;
    }

    @Override
    public final Object k() {
        this.this$0.buildItems();
        return kotlin.Unit.INSTANCE;
    }
}
