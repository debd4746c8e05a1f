/*
 * Static helpers that give an int or a fallback, close a Closeable through t0_2, and split text
 * into runs of letters, digits and slashes.
 */
package a0;

import java.io.Closeable;
import java.util.List;

public final class ParseUtils {
    private ParseUtils() {
    }

    public static int toIntOrDefault(int fallback, String s) {
        // A null from the lookup means the fallback is returned.
        Integer value = xa.h_2.Q(s);
        return value != null ? value : fallback;
    }

    public static void closeReader(Closeable closeable, Throwable cause) {
        t0_2.h(closeable, cause);
    }

    public static void tokenize(String s, List<String> into) {
        into.clear();
        int start = -1;
        // Going one step past the end flushes the last run: "a/b c!" gives [a/b, c]. An empty
        // string leaves the list empty.
        for (int i = 0; i <= s.length(); i++) {
            boolean part = i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '/');
            if (part && start < 0) {
                start = i;
            } else if (!part && start >= 0) {
                into.add(s.substring(start, i));
                start = -1;
            }
        }
    }
}
