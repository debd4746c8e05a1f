/*
 * Joins the selected items with commas and stores the result in the provider's prefs under a
 * decoded key, replacing any earlier value; SelectAllAction clears the same key.
 */
package app.core;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/** Stores the chosen categories as one comma-separated string. */
public final class ProviderRegistry extends Lambda<Unit> implements Function0<Unit> {
    public final ProviderSettings host;
    public final Collection selection;

    public ProviderRegistry(ProviderSettings host, Collection selection) {
        super(0);
        this.host = host;
        this.selection = selection;
    }

    @Override
    public Unit invoke() {
        StringBuilder joined = new StringBuilder();
        // Each item goes in through its toString, with no spaces: [news, sport] gives
        // "news,sport". An empty selection stores an empty string, not the null that
        // SelectAllAction writes.
        for (Object item : selection) {
            if (joined.length() > 0) {
                joined.append(',');
            }
            joined.append(item);
        }
        host.provider.prefs.put(StringDecoder.decode(-7148284730142608896L), joined.toString());
        return Unit.INSTANCE;
    }
}
