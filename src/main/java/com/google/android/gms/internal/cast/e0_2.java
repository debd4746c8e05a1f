/*
 * Stateless static helpers: trimming blank text to null, converting time units to milliseconds,
 * comparing with null first, parsing ints leniently, picking a random delay, choosing a text
 * colour by contrast and parsing JSON leniently. Several of them return null or a fallback for bad
 * input instead of throwing.
 */
package com.google.android.gms.internal.cast;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.ThreadLocalRandom;

/** App helpers: text, time units, comparison, colours, JSON. */
public final class e0_2 {

    private e0_2() {
    }

    /** Trimmed text, or null when null or blank. */
    public static String E(String s) {
        if (s == null) {
            return null;
        }
        String t = s.trim();
        return t.isEmpty() ? null : t;
    }

    public static String n(long key) {
        return strings.StringDecoder.decode(key);
    }

    public static long j(Number days) {
        // longValue truncates before multiplying, so 1.5 days counts as 1; 2 days give 172800000
        // ms.
        return days.longValue() * 86400000L;
    }

    public static long k(Number hours) {
        return hours.longValue() * 3600000L;
    }

    public static long l(Number minutes) {
        return minutes.longValue() * 60000L;
    }

    public static long m(Number seconds) {
        return seconds.longValue() * 1000L;
    }

    /** Null-safe compare, null first. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int e(Comparable a, Comparable b) {
        // The same reference, including two nulls, compares as equal.
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /** The value's text as an int, else the fallback. */
    public static Integer B(Object value, int fallback) {
        if (value != null) {
            try {
                // Trims first, so " 42 " gives 42, while "4.2" or a value that overflows int gives
                // the fallback.
                return Integer.valueOf(Integer.parseInt(value.toString().trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        return Integer.valueOf(fallback);
    }

    /** Random delay in [min, max]. */
    public static long f(long min, long max) {
        // nextLong's upper bound is exclusive, hence max + 1; for example, (100, 200) returns a
        // value from 100 to 200 inclusive, and when max <= min the result is min.
        return max <= min ? min : ThreadLocalRandom.current().nextLong(min, max + 1);
    }

    /** Black or white text, whichever reads better on the given background. */
    public static int A(int background) {
        // Takes the 8-bit red, green and blue channels of an ARGB colour and ignores alpha.
        int r = (background >> 16) & 0xFF;
        int g = (background >> 8) & 0xFF;
        int b = background & 0xFF;
        // Weighted brightness on a 0..255 scale; yellow 0xFFFF00 gives 0.299*255 + 0.587*255 =
        // 225.9, which is above 150, so the text is black.
        double luminance = 0.299 * r + 0.587 * g + 0.114 * b;
        return luminance > 150 ? 0xFF000000 : 0xFFFFFFFF;
    }

    public static JSONObject C(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            // Text that cannot be parsed gives null instead of an exception.
            return null;
        }
    }

    public static JSONObject t(JSONObject json, String key) {
        // optJSONObject returns null when the key is missing or its value is not an object.
        return json.optJSONObject(key);
    }
}
