/*
 * Gives the static helpers of text.StringUtils another class name within this package.
 */
package text;

public class StringTools extends text.StringUtils {
    protected StringTools() {
    }
}
