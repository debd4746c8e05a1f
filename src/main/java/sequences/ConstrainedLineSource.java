package sequences;

/** A line source that can be read only once. */
public final class ConstrainedLineSource<T> extends OnceSequence<T> implements LineSource<T> {
    public ConstrainedLineSource(LineSource<T> source) {
        super(source);
    }
}
