/*
 * Wraps a Recorder so its reload can be passed around as a no-argument callback. Invoking it calls
 * reload once and returns Unit.
 */
package app.ui.actions;

import kotlin.Unit;
import pa.Function0;
import qa.Lambda;

public final class ControllerRefreshAction extends Lambda implements Function0 {
    public final Recorder controller;

    public ControllerRefreshAction(Recorder recorder) {
        super(0);
        controller = recorder;
    }

    @Override
    public final Object invoke() {
        controller.reload();
        return Unit.INSTANCE;
    }
}
