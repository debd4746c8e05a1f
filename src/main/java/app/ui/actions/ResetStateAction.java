/*
 * Replaces the cached items of the shared app state with ga.n_2.i, then logs event "119" with an
 * empty detail string.
 */
package app.ui.actions;

import app.data.EventLogger;
import app.epg.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetStateAction extends Lambda implements Function0 {
    /**
     * A single shared instance; it holds no fields, so reuse has no side effects between calls.
     */
    public static final ResetStateAction INSTANCE = new ResetStateAction();

    public ResetStateAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppState.state.cachedItems = ga.n_2.i;
        EventLogger.log("119", "");
        return Unit.INSTANCE;
    }
}
