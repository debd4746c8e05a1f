/*
 * Starts a StringBuilder holding a followed by b; builderOf makes the same call under another
 * name.
 */
package strings;

public class TextBuilders {
    protected TextBuilders() {
    }

    public static StringBuilder start(String a, String b) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        return sb;
    }

    public static StringBuilder builderOf(String a, String b) {
        return start(a, b);
    }
}
