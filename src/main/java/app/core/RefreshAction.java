/*
 * Writes one fixed key and value, both produced by StringDecoder, into the settings of the
 * provider held by the given ProviderSettings. StartAction passes it to
 * ProviderSettings.saveSettings.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class RefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProviderSettings providerSettings;

    public RefreshAction(ProviderSettings providerSettings) {
        super(0);
        this.providerSettings = providerSettings;
    }

    @Override
    public final Unit invoke() {
        this.providerSettings.provider.settings.set(StringDecoder.decode(-7148284171796860416L), StringDecoder.decode(-7148284193271696896L));
        return Unit.INSTANCE;
    }
}
