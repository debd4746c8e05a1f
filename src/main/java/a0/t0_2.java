/*
 * Thin static bridges to Kotlin library helpers for closing, title-casing and radix checks, plus a
 * random long from an inclusive range and a split on one character.
 */
package a0;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import kotlin.io.CloseableKt;
import kotlin.text.CharsKt;

public final class t0_2 {
    public static final String j = "";

    private t0_2() {
    }

    public static void h(Closeable closeable, Throwable cause) {
        // Kotlin's closeFinally adds a close failure to cause as suppressed when cause is not
        // null.
        CloseableKt.closeFinally(closeable, cause);
    }

    public static String F(char c, Locale locale) {
        return CharsKt.titlecase(c, locale);
    }

    public static int e(int radix) {
        return CharsKt.checkRadix(radix);
    }

    public static long w(kotlin.random.Random random, ua.i_2 range) {
        long first = range.getFirst();
        long last = range.getLast();
        if (first > last) {
            throw new NoSuchElementException("Cannot get random in empty range: " + range);
        }
        // Below the top, last + 1 cannot overflow, so the exclusive upper bound is simply last +
        // 1.
        if (last < Long.MAX_VALUE) {
            return random.nextLong(first, last + 1);
        }
        if (first > Long.MIN_VALUE) {
            // Shifting down one and adding one covers last == MAX: first 5 draws from [4, MAX) and
            // gives [5, MAX].
            return random.nextLong(first - 1, last) + 1;
        }
        // Both bounds at the extremes means every long is allowed.
        return random.nextLong();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<String> B(String s, char c, ArrayList into) {
        into.clear();
        int start = 0;
        int index;
        // Empty pieces are kept: "a,,b" gives [a, "", b], and a trailing separator adds a final
        // empty piece.
        while ((index = s.indexOf(c, start)) >= 0) {
            into.add(s.substring(start, index));
            start = index + 1;
        }
        into.add(s.substring(start));
        return into;
    }
}
