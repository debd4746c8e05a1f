package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The TV guide's shift menu entry: moves the guide's time window by the given number of hours. */
public final class ShiftTimeListener implements Function0<Unit> {
    public final EpgGuideController controller;
    public final int hours;

    public ShiftTimeListener(EpgGuideController controller, int hours) {
        this.controller = controller;
        this.hours = hours;
    }

    @Override
    public Unit invoke() {
        this.controller.rebuildTimeline(this.hours);
        return Unit.INSTANCE;
    }
}
