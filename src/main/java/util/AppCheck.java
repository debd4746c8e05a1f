package util;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

import studio.daldefen.ottnavigator.BaseApp;

/**
 * Integrity check on the app's signing certificate: its SHA-256 digest, in hex, must equal the
 * expected value. An unsigned package, or one signed with another certificate, does not match.
 */
public final class AppCheck {
    /** The check level the callers read before checking. */
    public static int LEVEL;

    public static boolean matches(BaseApp app, String expected) {
        try {
            Signature[] signers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
            if (signers.length == 0 || expected == null || expected.isEmpty()) {
                return false;
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(signers[0].toByteArray())) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equalsIgnoreCase(expected);
        } catch (Exception e) {
            return false;
        }
    }
}
