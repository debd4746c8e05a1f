/*
 * Runnable that ChannelListLoader posts to the main handler. It shows the category titles through
 * ProviderSettings.showCategories and logs any Exception instead of letting it escape run.
 */
package app.core;

import java.util.List;

import util.AppConstants;

public final class ListRunnable implements Runnable {
    public final ProviderSettings this$0;
    public final List $ids;

    public ListRunnable(List list, ProviderSettings providerSettings) {
        this.this$0 = providerSettings;
        this.$ids = list;
    }

    @Override
    public final void run() {
        try {
            ProviderSettings.showCategories(this.this$0, this.$ids);
        } catch (Exception e) {
            AppConstants.logException(null, e);
        }
    }
}
