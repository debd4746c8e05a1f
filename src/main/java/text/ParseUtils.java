/*
 * Makes the static helpers of util.ParseUtils reachable under the text package.
 */
package text;

public class ParseUtils extends util.ParseUtils {
    protected ParseUtils() {
    }
}
