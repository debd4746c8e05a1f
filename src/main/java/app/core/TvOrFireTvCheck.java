/*
 * True when DeviceInfo.isTelevision() holds; otherwise it returns the isFireTvProvider value. A
 * device that passes FireTvCheck but is not in television mode therefore still counts, and
 * DeviceInfo exposes the result as isTvOrFireTv().
 */
package app.core;

import base.Lazy2;
import functions.Function0;
import lambdas.Lambda;

public final class TvOrFireTvCheck extends Lambda implements Function0 {
    public static final TvOrFireTvCheck INSTANCE = new TvOrFireTvCheck();

    @Override
    public final Object invoke() {
        Lazy2 ab = DeviceInfo.packageManagerProvider;
        boolean tv = DeviceInfo.isTelevision();
        if (tv) {
            return true;
        } else {
            Lazy2 fireTv = DeviceInfo.isFireTvProvider;
            return (Boolean) fireTv.getValue();
        }
    }

    public TvOrFireTvCheck() {
        super(0);
    }
}
