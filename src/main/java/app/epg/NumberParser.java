package app.epg;

/** Lenient number parsing: null instead of an exception. */
public final class NumberParser {
    private NumberParser() {
    }

    /** text as an int in radix (10 when bit 1 of mask is set or radix is null), or null. */
    public static Integer parseInt(Integer radix, String text, int mask) {
        int base = (mask & 1) != 0 || radix == null ? 10 : radix;
        if (text == null) {
            return null;
        }
        try {
            return Integer.parseInt(text.trim(), base);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
