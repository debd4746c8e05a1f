/*
 * Implementers supply b, which the Kotlin invoke calls; of wraps another Kotlin Function1,
 * returning null or an existing l_2 unchanged, with unchecked casts of argument and result.
 */
package pa;

public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R b(P p);

    @Override
    default R invoke(P p) {
        return b(p);
    }

    @SuppressWarnings("unchecked")
    static <P, R> l_2<P, R> of(kotlin.jvm.functions.Function1<?, ?> f) {
        if (f == null || f instanceof l_2) {
            return (l_2<P, R>) f;
        }
        kotlin.jvm.functions.Function1<Object, Object> g = (kotlin.jvm.functions.Function1<Object, Object>) f;
        return p -> (R) g.invoke(p);
    }
}
