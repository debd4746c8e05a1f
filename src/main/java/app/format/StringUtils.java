/*
 * Reuses text.StringUtils here; only subclasses or this package can construct it.
 */
package app.format;

public class StringUtils extends text.StringUtils {
    protected StringUtils() {
    }
}
