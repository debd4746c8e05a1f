/*
 * Static helpers that append to the caller's StringBuilder and return all of its text. The builder
 * itself changes, so a builder that is reused keeps its earlier content.
 */
package builders;

public class StringBuilderUtils {
    protected StringBuilderUtils() {
    }

    public static String finish(StringBuilder sb, String s, char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, String s, char c) {
        return finish(sb, s, c);
    }

    public static String appendAll(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
