package app.util;

/** The second hidden-string table; it hands on to the app's one decoder. */
public class ItemHelper {

    protected ItemHelper() {
    }

    public static String decode(long key) {
        return strings.StringDecoder.decode(key);
    }
}
