/*
 * A shared two-argument function that ignores both arguments and returns Boolean.TRUE, so any
 * filter built on it accepts every pair.
 */
package app.background;

public final class AlwaysTrueFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

    public AlwaysTrueFilter() {
        super(2);
    }

    @Override
    public final Object invoke(Object providerConfig, Object account) {
        return Boolean.TRUE;
    }
}
