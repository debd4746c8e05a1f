package wa;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class g_2$a<T> implements Iterator<T> {
    private final g_2<T> owner;
    private final Iterator<T> source;
    private int state = -1;
    private T nextItem;

    public g_2$a(g_2<T> owner) {
        this.owner = owner;
        this.source = owner.sequence.iterator();
    }

    private void calcNext() {
        while (source.hasNext()) {
            T item = source.next();
            if (owner.predicate.invoke(item) == owner.sendWhen) {
                nextItem = item;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        T result = nextItem;
        nextItem = null;
        state = -1;
        return result;
    }
}
