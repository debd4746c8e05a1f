/*
 * Shared no-argument function that sends a report through a new Reporter under a decoded name,
 * passing EnableFlagAction as the second argument; PlayerEventListener.onStopSync queues it with
 * AppState.runAsync.
 */
package app.background;

import app.codec.ItemHelper;
import app.reports.Reporter;
import kotlin.Unit;
import pa.Function0;
import qa.Lambda;

public final class ReportStartAction extends Lambda implements Function0 {
    public static final ReportStartAction INSTANCE = new ReportStartAction();

    public ReportStartAction() {
        super(0);
    }

    @Override // pa.Function0
    public final Object invoke() {
        new Reporter().send(ItemHelper.decode(-3297419173625L), EnableFlagAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
