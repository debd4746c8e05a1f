package indexing;

/** Thrown when an element index passes Integer.MAX_VALUE. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
