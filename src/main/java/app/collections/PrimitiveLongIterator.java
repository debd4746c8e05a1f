package app.collections;

/** An iterator over primitive longs. */
public abstract class PrimitiveLongIterator extends kotlin.collections.LongIterator {
}
