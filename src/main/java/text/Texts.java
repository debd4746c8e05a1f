/*
 * Gives the static helpers of text.StringUtils another class name within this package.
 */
package text;

public class Texts extends text.StringUtils {
    protected Texts() {
    }
}
