/*
 * Invoking this no-argument callback calls reload on the stored Recorder once and returns Unit.
 */
package app.ui.actions;

import kotlin.Unit;
import pa.Function0;
import qa.Lambda;

public final class ControllerReloadAction extends Lambda implements Function0 {
    public final Recorder controller;

    public ControllerReloadAction(Recorder recorder) {
        super(0);
        controller = recorder;
    }

    @Override
    public final Object invoke() {
        controller.reload();
        return Unit.INSTANCE;
    }
}
