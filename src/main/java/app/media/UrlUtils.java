package app.media;

import text.StringConcat;

/** Url text helpers; joining is plain concatenation (StringConcat). */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static String concat(String a, String b) {
        return StringConcat.concat(a, b);
    }
}
