/*
 * Shared no-argument function that sets PlaybackSession.active to true. ReportStartAction passes
 * it to Reporter.send, and PlayerEventListener reads the flag before queuing a stop report.
 */
package app.background;

import kotlin.Unit;
import pa.Function0;
import qa.Lambda;
import studio.daldefen.ottnavigator.PlaybackSession;

public final class EnableFlagAction extends Lambda implements Function0 {
    public static final EnableFlagAction INSTANCE = new EnableFlagAction();

    public EnableFlagAction() {
        super(0);
    }

    @Override // pa.Function0
    public final Object invoke() {
        PlaybackSession.active = true;
        return Unit.INSTANCE;
    }
}
