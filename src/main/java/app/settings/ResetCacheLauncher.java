/*
 * Starts a cache reset by passing the screen's activity and a new CacheResetAction for the same
 * screen to ActivityRunner.runWithActivity.
 */
package app.settings;

import kotlin.Unit;
import functions.Function0;
import runtime.Lambda;
import app.epg.ActivityRunner;

public final class ResetCacheLauncher extends Lambda implements Function0 {
    public final AppScreen context;

    public ResetCacheLauncher(AppScreen context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        AppScreen ctx = this.context;
        ActivityRunner.runWithActivity(ctx.activity, new CacheResetAction(ctx));
        return Unit.INSTANCE;
    }
}
