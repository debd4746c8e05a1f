/*
 * Shared one-argument function that ignores its input and builds a fresh SourceConfig from the
 * constant 25 on each call; the Decoder.decode result is unused.
 */
package app.background;

import functions.Function1;
import runtime.Lambda;
import sources.SourceConfig;
import strings.Decoder;

public final class DefaultSourceConfigLambda extends Lambda implements Function1 {
    public static final DefaultSourceConfigLambda INSTANCE = new DefaultSourceConfigLambda();

    public DefaultSourceConfigLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Decoder.decode(-3417678257913L);
        return new SourceConfig(25);
    }
}
