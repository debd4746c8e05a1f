/*
 * Lets any Iterable be used as a Kotlin Sequence; each iterator() call asks the source for a new
 * iterator, so walking it again depends on the source.
 */
package ga;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class k_2<T> implements Sequence<T> {
    private final Iterable<T> source;

    public k_2(Iterable<T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        return source.iterator();
    }
}
