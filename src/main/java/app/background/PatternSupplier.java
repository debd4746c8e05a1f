/*
 * Shared no-argument function returning a decoded string. NameSource wraps it in its pattern
 * field, and matchesPattern compares input against that value.
 */
package app.background;

import app.text.StringDecoder;
import pa.Function0;
import qa.Lambda;

public final class PatternSupplier extends Lambda implements Function0 {
    public static final PatternSupplier INSTANCE = new PatternSupplier();

    public PatternSupplier() {
        super(0);
    }

    @Override // pa.Function0
    public final Object invoke() {
        return StringDecoder.decode(-7148123746178420224L);
    }
}
