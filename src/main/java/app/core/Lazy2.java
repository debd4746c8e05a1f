/*
 * Exposes base.Lazy2 in this package, passing the initializer straight through.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public class Lazy2<T> extends base.Lazy2<T> {
    public Lazy2(Function0<? extends T> initializer) {
        super(initializer);
    }

    protected Lazy2() {
    }
}
