/*
 * Subclass of text.StringUtils under strings; its protected constructor leaves creation to
 * subclasses.
 */
package strings;

public class StringUtils extends text.StringUtils {
    protected StringUtils() {
    }
}
