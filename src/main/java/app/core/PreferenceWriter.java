/*
 * Stores one provider preference, then refreshes the host's settings and rebuilds its items.
 */
package app.core;

import kotlin.Unit;
import functions.Function0;
import lambdas.Lambda;

public final class PreferenceWriter extends Lambda implements Function0 {
    public final String value;
    public final ProviderSettings host;
    public final String key;

    @Override
    public final Object invoke() {
        String value = com.google.android.gms.internal.cast.e0_2.E(this.value);
        // When e0_2.E returns null for the value, the key is stored with null; otherwise the
        // original value is stored, not the returned one.
        if (value == null) {
            host.provider.prefs.put(key, null);
        } else {
            host.provider.prefs.put(key, this.value);
        }

        // Both calls run after the write, so they see the new preference.
        ProviderSettings.refreshSettings(host);
        host.buildItems();

        return Unit.INSTANCE;
    }

    public PreferenceWriter(String value, String key, ProviderSettings host) {
        super(0);
        this.value = value;
        this.host = host;
        this.key = key;
    }
}
