/*
 * A one-argument function that ignores its argument and returns the string given to its
 * constructor; the result of the Decoder.decode call is discarded.
 */
package app.background;

import functions.Function1;
import runtime.Lambda;
import strings.Decoder;

public final class ConstantStringLambda extends Lambda implements Function1 {

    public final String value;

    public ConstantStringLambda(String str) {
        super(1);
        this.value = str;
    }

    @Override
    public final Object invoke(Object o) {
        Decoder.decode(-3404793356025L);
        return this.value;
    }
}
