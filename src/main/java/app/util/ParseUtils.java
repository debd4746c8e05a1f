package app.util;

public class ParseUtils extends util.ParseUtils {
    /** Ids of the saved selection; empty until one is stored. */
    public static int[] selectionIds = new int[0];

    protected ParseUtils() {
    }
}
