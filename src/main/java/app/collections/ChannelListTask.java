package app.collections;

import java.util.Iterator;
import java.util.List;

/** The items of a list, handed out in order to the workers of a parallel pass. */
public final class ChannelListTask<T> implements Iterable<T> {
    public final List<T> items;

    public ChannelListTask(List<T> items) {
        this.items = items;
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }
}
