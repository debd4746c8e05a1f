/*
 * Makes text.StringUtils reachable under app.text, adding only a protected constructor.
 */
package app.text;

public class StringUtils extends text.StringUtils {
    protected StringUtils() {
    }
}
