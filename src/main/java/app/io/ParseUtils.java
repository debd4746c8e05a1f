/*
 * Reuses util.ParseUtils here; only subclasses or this package can construct it.
 */
package app.io;

public class ParseUtils extends util.ParseUtils {
    protected ParseUtils() {
    }
}
