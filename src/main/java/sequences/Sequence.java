package sequences;

/** A lazily iterated series of values. */
public interface Sequence<T> extends kotlin.sequences.Sequence<T> {
}
