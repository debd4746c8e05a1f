/*
 * Turns a string into dashed UUID form, or returns null. The result of xa.p_2.N0(32, str) must be
 * exactly 32 characters long. It is then split 8-4-4-4-12 and must parse with UUID.fromString.
 */
package app.core;

import java.util.UUID;

public final class UuidFormatter {
    public static String formatUuid(String str) {
        String hex = xa.p_2.N0(32, str);
        if (hex.length() != 32) {
            hex = null;
        }
        if (hex == null) {
            return null;
        }
        // Example: "0123456789abcdef0123456789abcdef" becomes
        // "01234567-89ab-cdef-0123-456789abcdef".
        StringBuilder sb = new StringBuilder();
        sb.append(hex.substring(0, 8));
        sb.append('-');
        sb.append(hex.substring(8, 12));
        sb.append('-');
        sb.append(hex.substring(12, 16));
        sb.append('-');
        sb.append(hex.substring(16, 20));
        sb.append('-');
        sb.append(hex.substring(20));
        String string = sb.toString();
        // Parsing only validates the string. The built string is returned, not the parsed UUID, so
        // its letter case is kept.
        try {
            UUID.fromString(string);
            return string;
        } catch (Exception e) {
            return null;
        }
    }
}
