package timing;

import android.content.pm.PackageInfo;

import studio.daldefen.ottnavigator.OttApp;

/**
 * The earliest plausible clock time: when this app was last installed or updated. A device clock
 * before it has not been set yet.
 */
public final class Deadline {
    public static final Limit limit = new Limit();

    private Deadline() {
    }

    public static final class Limit {
        private volatile long value = -1;

        public long invoke() {
            if (value < 0) {
                try {
                    OttApp app = OttApp.instance;
                    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
                    value = info.lastUpdateTime;
                } catch (Exception e) {
                    return 0L;
                }
            }
            return value;
        }
    }
}
