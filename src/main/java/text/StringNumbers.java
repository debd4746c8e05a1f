package text;

/** Number parsing of strings; answers null for text that is not a number. */
public final class StringNumbers {
    private StringNumbers() {
    }

    public static Integer toIntOrNull(String s) {
        return NumberUtils.toIntOrNull(s);
    }
}
