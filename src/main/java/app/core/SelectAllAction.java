/*
 * Writes null under the same decoded prefs key that ProviderRegistry fills with the joined list.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/** Drops the stored category list, so every category counts as selected. */
public final class SelectAllAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProviderSettings host;

    public SelectAllAction(ProviderSettings host) {
        super(0);
        this.host = host;
    }

    @Override
    public Unit invoke() {
        // Only the prefs entry changes; nothing here saves the accounts or rebuilds the menu.
        host.provider.prefs.put(StringDecoder.decode(-7148284730142608896L), null);
        return Unit.INSTANCE;
    }
}
