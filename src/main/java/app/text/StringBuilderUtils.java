/*
 * Makes builders.StringBuilderUtils reachable under app.text, adding only a protected constructor.
 */
package app.text;

public class StringBuilderUtils extends builders.StringBuilderUtils {
    protected StringBuilderUtils() {
    }
}
