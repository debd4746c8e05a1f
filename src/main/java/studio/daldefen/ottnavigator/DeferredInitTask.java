package studio.daldefen.ottnavigator;

import app.background.StartupWaitAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import util.AppConstants;

/** Scheduled shortly after start: runs the clock wait, cleanup and update check in the background. */
public final class DeferredInitTask extends Lambda implements Function0 {
    public final OttApp app;

    public DeferredInitTask(OttApp app) {
        super(0);
        this.app = app;
    }

    @Override
    public final Object invoke() {
        AppConstants.runInBackground(new StartupWaitAction(app));
        return Unit.INSTANCE;
    }
}
