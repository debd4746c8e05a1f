/*
 * Makes util.ParseUtils available under this package; only subclasses and this package can create
 * instances.
 */
package app.parsing;

public class ParseUtils extends util.ParseUtils {
    protected ParseUtils() {
    }
}
