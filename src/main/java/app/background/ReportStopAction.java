/*
 * Counterpart of ReportStartAction. It clears PlaybackSession.active, then sends its own report
 * through a new Reporter with EnableFlagAction2 as the second argument.
 * PlayerEventListener.onResumeSync queues it only while the flag is set.
 */
package app.background;

import app.codec.ItemHelper;
import app.reports.Reporter;
import kotlin.Unit;
import pa.Function0;
import qa.Lambda;
import studio.daldefen.ottnavigator.PlaybackSession;

public final class ReportStopAction extends Lambda implements Function0 {
    public static final ReportStopAction INSTANCE = new ReportStopAction();

    public ReportStopAction() {
        super(0);
    }

    @Override // pa.Function0
    public final Object invoke() {
        // Cleared before sending, so resumes that come after this runs queue no further stop
        // report until the flag is set again.
        PlaybackSession.active = false;
        new Reporter().send(ItemHelper.decode(-3344663813881L), EnableFlagAction2.INSTANCE);
        return Unit.INSTANCE;
    }
}
