package app.playlist;

import app.core.ProviderSettings;

/** Going back from a choice menu of the account settings rebuilds the settings menu. */
public final class ItemAction extends qa.h_2 implements pa.a_2 {
    public final ProviderSettings settings;

    public ItemAction(ProviderSettings providerSettings) {
        super(0);
        this.settings = providerSettings;
    }

    @Override
    public final Object k() {
        settings.buildItems();
        return kotlin.Unit.INSTANCE;
    }
}
