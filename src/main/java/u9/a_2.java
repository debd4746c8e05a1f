/*
 * Turns a numeric key into a string through strings.StringDecoder.decode.
 */
package u9;

public final class a_2 {

    private a_2() {
    }

    public static String a(long key) {
        return strings.StringDecoder.decode(key);
    }
}
