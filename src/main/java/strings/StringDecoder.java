package strings;

/** The app's hidden-string table: each key answers a placeholder made from the key alone. */
public class StringDecoder {

    protected StringDecoder() {
    }

    public static String decode(long key) {
        return Long.toHexString(key);
    }

    public static String get(long key) {
        return decode(key);
    }
}
