/*
 * A Bus.read callback that appends each delivered entry to a list the caller owns. It returns
 * Unit, as a Kotlin function must.
 */
package storage;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Adds each entry read to the list. */
public final class Collector implements Function1<Entry, Object> {
    private final List<Entry> entries;

    public Collector(List<Entry> entries) {
        this.entries = entries;
    }

    @Override
    public Object invoke(Entry entry) {
        entries.add(entry);
        return kotlin.Unit.INSTANCE;
    }
}
