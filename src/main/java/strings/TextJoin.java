/*
 * Another subclass of text.StringUtils under strings; its protected constructor leaves creation to
 * subclasses.
 */
package strings;

public class TextJoin extends text.StringUtils {
    protected TextJoin() {
    }
}
