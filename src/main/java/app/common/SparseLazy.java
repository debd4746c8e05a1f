/*
 * Computes its value on the first getValue call, under the object's lock, so concurrent callers
 * share one result.
 */
package app.common;

import kotlin.jvm.functions.Function0;

/** A value made on first use, once. */
public final class SparseLazy<T> implements kotlin.Lazy<T> {
    private Function0<? extends T> initializer;
    private T value;
    private boolean initialized;

    public SparseLazy(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized T getValue() {
        if (!initialized) {
            // If the initializer throws, initialized stays false and the next call tries again.
            value = initializer.invoke();
            initialized = true;
            // Dropping the initializer frees what it captured. The flag, not a null check, guards
            // reruns, so a null value is kept too.
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initialized;
    }
}
