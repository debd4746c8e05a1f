/*
 * Gives the static helpers of text.StringUtils another class name within this package.
 */
package text;

public class StringWrapper extends text.StringUtils {
    protected StringWrapper() {
    }
}
