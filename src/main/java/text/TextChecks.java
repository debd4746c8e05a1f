/*
 * Adds a case-sensitive, null-tolerant equality check to the inherited text.StringUtils helpers.
 */
package text;

public class TextChecks extends StringUtils {
    protected TextChecks() {
    }

    public static boolean sameText(String a, String b) {
        return kotlin.text.StringsKt.equals(a, b, false);
    }
}
