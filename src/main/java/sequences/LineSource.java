package sequences;

/** The lines of a text as a sequence. */
public interface LineSource<T> extends Sequence<T> {
}
