/*
 * Parses text into an Integer or a Double, turning a NumberFormatException into null.
 */
package text;

/** Number parsing that answers null instead of throwing. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /**
     * For example, "42" gives 42, while "4.2" or "" gives null.
     */
    public static Integer toIntOrNull(String s) {
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Double toDoubleOrNull(String s) {
        try {
            return Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
