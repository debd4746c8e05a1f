package app.epg;

/** Name order: ignoring case first, then exact; null sorts first. */
public final class StringCompare {
    private StringCompare() {
    }

    public static int compareStrings(String a, String b) {
        if (a == null || b == null) {
            return a == b ? 0 : a == null ? -1 : 1;
        }
        int result = String.CASE_INSENSITIVE_ORDER.compare(a, b);
        return result != 0 ? result : a.compareTo(b);
    }
}
