package unnamed;

import android.content.pm.PackageInfo;

import studio.daldefen.ottnavigator.OttApp;

/** The running package's version code. */
public final class nl {
    public static final nl a = new nl();

    public int l() {
        try {
            PackageInfo info = OttApp.instance.getPackageManager().getPackageInfo(OttApp.instance.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
