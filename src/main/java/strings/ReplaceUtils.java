/*
 * Subclass of text.ReplaceUtils under strings; its protected constructor leaves creation to
 * subclasses.
 */
package strings;

public class ReplaceUtils extends text.ReplaceUtils {
    protected ReplaceUtils() {
    }
}
