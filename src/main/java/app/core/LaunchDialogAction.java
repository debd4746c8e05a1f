/*
 * Menu-entry action that wraps the url and label suppliers, the device and the activity in an
 * ExternalPlayerAction and hands it to AppConstants.post instead of running the launch inline.
 */
package app.core;

import common.AppConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaunchDialogAction extends Lambda implements Function0 {
    public final Function0<java.lang.String> $label;
    public final android.app.Activity $activity;
    public final DisplayDiscovery.Device $it;
    public final Function0<java.lang.String> $url;
    @Override
    public final Object invoke() {
        AppConstants.post(new ExternalPlayerAction(this.$url, this.$label, this.$it, this.$activity));
        return Unit.INSTANCE;
    }

    public LaunchDialogAction(Function0<java.lang.String> a1Var, Function0<java.lang.String> a1Var2, DisplayDiscovery.Device aVar, android.app.Activity activity) {
        super(0);
        this.$url = a1Var;
        this.$label = a1Var2;
        this.$it = aVar;
        this.$activity = activity;
    }
}
