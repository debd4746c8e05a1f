/*
 * Makes text.ReplaceUtils reachable under app.text, adding only a protected constructor.
 */
package app.text;

public class ReplaceUtils extends text.ReplaceUtils {
    protected ReplaceUtils() {
    }
}
