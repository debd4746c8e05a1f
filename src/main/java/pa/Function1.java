/*
 * A lambda supplies invoke, which b calls; of wraps a Kotlin Function1, returning null or an
 * existing Function1 unchanged, with unchecked casts of argument and result.
 */
package pa;

public interface Function1<P, R> extends l_2<P, R> {
    @Override
    R invoke(P p);

    @Override
    default R b(P p) {
        return invoke(p);
    }

    @SuppressWarnings("unchecked")
    static <P, R> Function1<P, R> of(kotlin.jvm.functions.Function1<?, ?> f) {
        if (f == null || f instanceof Function1) {
            return (Function1<P, R>) f;
        }
        kotlin.jvm.functions.Function1<Object, Object> g = (kotlin.jvm.functions.Function1<Object, Object>) f;
        return p -> (R) g.invoke(p);
    }
}
