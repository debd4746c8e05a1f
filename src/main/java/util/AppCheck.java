package util;

import studio.daldefen.ottnavigator.BaseApp;

/**
 * Integrity check on the app's signing certificate: its SHA-256 digest, in hex, must equal the
 * expected value. An unsigned package, or one signed with another certificate, does not match.
 */
public final class AppCheck {
    /** The check level the callers read before checking. */
    public static int LEVEL;

    public static boolean matches(BaseApp app, String expected) {
        String digest = app.signature();
        return !digest.isEmpty() && expected != null && !expected.isEmpty() && digest.equalsIgnoreCase(expected);
    }
}
