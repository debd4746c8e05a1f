package functions;

public interface TwoArgAction<P1, P2, R> extends pa.Function2<P1, P2, R> {
    /** A plain Kotlin function as a TwoArgAction; null stays null. */
    @SuppressWarnings("unchecked")
    static <P1, P2, R> TwoArgAction<P1, P2, R> of(kotlin.jvm.functions.Function2<? super P1, ? super P2, ? extends R> f) {
        if (f == null || f instanceof TwoArgAction) {
            return (TwoArgAction<P1, P2, R>) f;
        }
        return f::invoke;
    }
}
