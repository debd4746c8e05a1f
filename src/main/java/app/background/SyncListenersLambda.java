package app.background;

import data.CloudSync;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Tells each sync listener that the app's state changed. */
public final class SyncListenersLambda implements Function1<Object, Unit> {
    public static final SyncListenersLambda INSTANCE = new SyncListenersLambda();

    @Override
    public Unit invoke(Object listener) {
        ((CloudSync.Listener) listener).onChanged();
        return Unit.INSTANCE;
    }
}
