/*
 * base.LazyValue offered through the a_2 lazy interface.
 */
package fa;

public final class d_2<T> extends base.LazyValue<T> implements a_2<T> {
    public d_2(kotlin.jvm.functions.Function0<? extends T> initializer) {
        super(initializer);
    }
}
