/*
 * Makes util.ParseUtils reachable under app.text, adding only a protected constructor.
 */
package app.text;

public class ParseUtils extends util.ParseUtils {
    protected ParseUtils() {
    }
}
