package core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Start-up integrity check: the running package must carry a signing certificate and must have
 * been installed by an installer the system records. Anything else fails.
 */
public final class Verifier {
    private Verifier() {
    }

    public static boolean verify(Context context, Object helper) {
        try {
            PackageManager pm = context.getPackageManager();
            String name = context.getPackageName();
            PackageInfo info;
            boolean signed;
            if (Build.VERSION.SDK_INT >= 28) {
                info = pm.getPackageInfo(name, PackageManager.GET_SIGNING_CERTIFICATES);
                signed = info.signingInfo != null && info.signingInfo.getApkContentsSigners().length > 0;
            } else {
                info = pm.getPackageInfo(name, PackageManager.GET_SIGNATURES);
                signed = info.signatures != null && info.signatures.length > 0;
            }
            return signed && pm.getInstallerPackageName(name) != null;
        } catch (Exception e) {
            return false;
        }
    }
}
