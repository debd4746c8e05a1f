/*
 * A lambda supplies invoke, which k calls; of wraps a Kotlin Function0, returning null or an
 * existing Function0 unchanged.
 */
package pa;

public interface Function0<R> extends a_2<R> {
    @Override
    R invoke();

    @Override
    default R k() {
        return invoke();
    }

    @SuppressWarnings("unchecked")
    static <R> Function0<R> of(kotlin.jvm.functions.Function0<?> f) {
        if (f == null || f instanceof Function0) {
            return (Function0<R>) f;
        }
        return () -> (R) f.invoke();
    }
}
