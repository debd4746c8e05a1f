package app.helpers;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder holding the number followed by the separator. */
    public static StringBuilder of(int number, char separator) {
        return new StringBuilder().append(number).append(separator);
    }
}
