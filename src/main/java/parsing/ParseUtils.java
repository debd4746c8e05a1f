/*
 * A singleton subclass of util.ParseUtils, adding no members.
 */
package parsing;

public class ParseUtils extends util.ParseUtils {
    public static final ParseUtils INSTANCE = new ParseUtils();

    protected ParseUtils() {
    }
}
