/*
 * Callback that takes no arguments and asks the host activity to open its settings by calling
 * openSettings(true, false).
 */
package studio.daldefen.ottnavigator;

import android.view.View;

import functions.Function0;
import functions.Function1;

import lambdas.Lambda;

import kotlin.Unit;

public final class OpenSettingsAction extends Lambda implements Function0 {

    public final HostActivity host;

    public OpenSettingsAction(HostActivity host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        Function1<? super View, Unit> function1 = HostActivity.CLICK_HANDLER;
        // The return value is discarded, and the callback yields Unit.
        host.openSettings(true, false);
        return Unit.INSTANCE;
    }
}
