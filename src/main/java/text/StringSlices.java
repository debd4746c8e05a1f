package text;

/** Ends and prefixes of strings. */
public final class StringSlices {
    private StringSlices() {
    }

    /** The last character; an empty string throws. */
    public static char last(String s) {
        if (s.isEmpty()) {
            throw new java.util.NoSuchElementException("Char sequence is empty.");
        }
        return s.charAt(s.length() - 1);
    }

    /** The first n characters, or all of s when it is shorter. */
    public static String take(int n, String s) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return s.substring(0, Math.min(n, s.length()));
    }
}
