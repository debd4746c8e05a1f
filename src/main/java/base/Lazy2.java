/*
 * A lazy holder that uses double-checked locking. getValue first reads the volatile field without
 * a lock. Only while the field still holds the UNSET sentinel does it lock, check again, run the
 * initializer and drop it. isInitialized reads the same field, so toString never starts the
 * initialization itself.
 */
package base;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

/** Synchronized lazy value: the initializer runs once, on the first getValue(). */
public class Lazy2<T> implements fa.a_2<T>, lang.Lazy2<T>, basics.LazyImpl<T>, Serializable {
    /**
     * A private sentinel that marks "not computed yet" apart from a computed null, which is stored
     * and returned like any other value.
     */
    private static final Object UNSET = new Object();

    private Function0<? extends T> initializer;
    private volatile Object value = UNSET;

    public Lazy2(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    /** For a subclass that keeps its own value (fa.d_2). */
    protected Lazy2() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object v = value;
        if (v != UNSET) {
            return (T) v;
        }
        synchronized (this) {
            // Checks again under the lock, because another thread may have finished initializing
            // between the unlocked read and this point.
            if (value == UNSET) {
                value = initializer.invoke();
                // Once value is set the initializer can never run again, so dropping it lets
                // whatever it captured be collected; if invoke throws, value stays UNSET and the
                // next call tries again.
                initializer = null;
            }
            return (T) value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
