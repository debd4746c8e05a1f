/*
 * Shared one-argument predicate that ignores its argument and returns Boolean.FALSE; the result of
 * the Decoder.decode call is discarded.
 */
package app.background;

import functions.Function1;
import runtime.Lambda;
import strings.Decoder;

public final class FalseLambda extends Lambda implements Function1 {
    public static final FalseLambda INSTANCE = new FalseLambda();

    public FalseLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Decoder.decode(-3610951786233L);
        return Boolean.FALSE;
    }
}
