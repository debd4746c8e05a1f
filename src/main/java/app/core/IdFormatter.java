/*
 * Formats an id for display: null becomes empty, dashes are dropped, letters are upper-cased with
 * the root locale, and the rest is regrouped in fours.
 */
package app.core;

import java.util.Locale;

/**
 * Shows an id as upper-case groups of four characters, without its dashes.
 */
public final class IdFormatter {
    public static final IdFormatter INSTANCE = new IdFormatter();

    private IdFormatter() {
    }

    public static String format(String id) {
        if (id == null) {
            return "";
        }
        String plain = id.replace("-", "").toUpperCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < plain.length(); i += 4) {
            if (sb.length() > 0) {
                sb.append('-');
            }
            // Example: "ab-cdef12-3" becomes ABCDEF123, then ABCD-EF12-3; the last group may be
            // short.
            sb.append(plain, i, Math.min(plain.length(), i + 4));
        }
        return sb.toString();
    }
}
