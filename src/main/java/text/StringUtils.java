/*
 * Wraps Kotlin's StringsKt string functions as static methods for Java callers: searching, prefix
 * and suffix tests, cutting around a delimiter, splitting, trimming and lowercasing. Matches are
 * case-sensitive except where an ignoreCase flag is passed in, and several other classes in this
 * package inherit these methods.
 */
package text;

import java.util.List;

import kotlin.text.StringsKt;

public class StringUtils {
    protected StringUtils() {
    }

    public static boolean contains(CharSequence s, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(s, part, ignoreCase);
    }

    public static boolean contains(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static boolean containsChar(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean startsWith(CharSequence s, char c) {
        return StringsKt.startsWith(s, c, false);
    }

    public static boolean startsWithChar(CharSequence s, char c) {
        return StringsKt.startsWith(s, c, false);
    }

    public static boolean endsWithChar(CharSequence s, char c) {
        return StringsKt.endsWith(s, c, false);
    }

    /**
     * When the delimiter is absent, the whole string comes back: "a.b.c" with "." gives "a", and
     * "abc" gives "abc".
     */
    public static String substringBefore(String s, String delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static String substringBefore(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    /**
     * missing is returned when the delimiter does not occur, so callers can tell "not found" apart
     * from an empty prefix.
     */
    public static String substringBefore(String s, char delimiter, String missing) {
        return StringsKt.substringBefore(s, delimiter, missing);
    }

    public static String substringBefore(String s, String delimiter, String missing) {
        return StringsKt.substringBefore(s, delimiter, missing);
    }

    public static String substringBeforeChar(String s, char delimiter, String missing) {
        return StringsKt.substringBefore(s, delimiter, missing);
    }

    public static String substringOrNull(String s, String delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    /**
     * The part after the first delimiter, or all of s when there is none: "a.b.c" with "." gives
     * "b.c".
     */
    public static String substringAfter(String s, String delimiter) {
        return StringsKt.substringAfter(s, delimiter, s);
    }

    public static String substringAfter(String s, char delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    public static String substringAfter(String s, String delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    public static String substringAfterChar(String s, char delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    /**
     * Cuts at the last occurrence instead: "a.b.c" with '.' gives "c". missing is returned when
     * there is no occurrence.
     */
    public static String substringAfterLast(String s, char delimiter, String missing) {
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }

    /** Kotlin split; mask bit 2 means the default limit (0). */
    public static List<String> split(CharSequence s, char[] delimiters, int limit, int mask) {
        // With the mask's 4 bit set, the limit becomes 0, which Kotlin treats as no limit. Empty
        // pieces are kept, so "a,,b" split on ',' gives "a", "", "b".
        return StringsKt.split(s, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static List<String> split(CharSequence s, String[] delimiters, int limit, int mask) {
        return StringsKt.split(s, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static List<String> splitChars(CharSequence s, char[] delimiters, int limit, int mask) {
        return split(s, delimiters, limit, mask);
    }

    public static List<String> splitOnChars(CharSequence s, char[] delimiters, int limit, int mask) {
        return split(s, delimiters, limit, mask);
    }

    public static List<String> splitOnStrings(CharSequence s, String[] delimiters, int limit, int mask) {
        return split(s, delimiters, limit, mask);
    }

    /**
     * Removes the leading and trailing characters that Kotlin's isWhitespace accepts.
     */
    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** s lowercased in the default locale; the two hidden keys are discarded, as the inline form at PlaylistSource.java:150-154. */
    public static String surround(long prefixKey, String s, long suffixKey) {
        return s.toLowerCase(java.util.Locale.getDefault());
    }

    public static String wrap(long prefixKey, String s, long suffixKey) {
        return surround(prefixKey, s, suffixKey);
    }
}
