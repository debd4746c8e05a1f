package functions;

public interface Function0<R> extends pa.Function0<R> {
    /** A plain Kotlin function as a Function0; null stays null. */
    @SuppressWarnings("unchecked")
    static <R> Function0<R> of(kotlin.jvm.functions.Function0<? extends R> f) {
        if (f == null || f instanceof Function0) {
            return (Function0<R>) f;
        }
        return f::invoke;
    }
}
