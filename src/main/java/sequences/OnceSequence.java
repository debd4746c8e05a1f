/*
 * Wraps a Kotlin sequence so that it can hand out just one iterator.
 */
package sequences;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/** A sequence that can be iterated only once; a second iterator() throws. */
public class OnceSequence<T> implements Sequence<T> {
    private final AtomicReference<kotlin.sequences.Sequence<T>> source;

    public OnceSequence(kotlin.sequences.Sequence<T> source) {
        this.source = new AtomicReference<>(source);
    }

    @Override
    public Iterator<T> iterator() {
        // getAndSet swaps the source for null in one atomic step, so even two racing threads get
        // only one iterator between them and the other throws. It also drops the reference to the
        // source.
        kotlin.sequences.Sequence<T> s = source.getAndSet(null);
        if (s == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return s.iterator();
    }
}
