/*
 * Implementers supply k, which the Kotlin invoke calls; of wraps a Kotlin Function0, returning
 * null or an existing a_2 unchanged.
 */
package pa;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R k();

    @Override
    default R invoke() {
        return k();
    }

    @SuppressWarnings("unchecked")
    static <R> a_2<R> of(kotlin.jvm.functions.Function0<?> f) {
        if (f == null || f instanceof a_2) {
            return (a_2<R>) f;
        }
        return () -> (R) f.invoke();
    }
}
