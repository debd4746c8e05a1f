/*
 * Subclass of app.core.Lazy2 that only forwards its two constructors and adds no behavior.
 */
package base;

import kotlin.jvm.functions.Function0;

public class LazyValue<T> extends app.core.Lazy2<T> {
    public LazyValue(Function0<? extends T> initializer) {
        super(initializer);
    }

    protected LazyValue() {
    }
}
