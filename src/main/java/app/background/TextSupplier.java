/*
 * Shared no-argument function returning a decoded string. NameSource builds a d_2 over it in its
 * static block but keeps no reference to that d_2.
 */
package app.background;

import app.text.StringDecoder;
import pa.Function0;
import qa.Lambda;

public final class TextSupplier extends Lambda implements Function0 {
    public static final TextSupplier INSTANCE = new TextSupplier();

    public TextSupplier() {
        super(0);
    }

    @Override // pa.Function0
    public final Object invoke() {
        return StringDecoder.decode(-7148123720408616448L);
    }
}
