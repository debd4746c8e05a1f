/*
 * A shared instance that calls onStartup on each EPG source listener passed to it. AppStartupTask
 * hands it to EpgSourceRegistry.forEachListener as its last startup step.
 */
package app.background;

import app.epg.EpgSourceRegistry;
import kotlin.Unit;
import decoder.StringDecoder;
import functions.Function1;
import lambdas.Lambda;

public final class DefaultSessionAction extends Lambda implements Function1 {
    public static final DefaultSessionAction instance = new DefaultSessionAction();

    @Override
    public final Object invoke(Object item) {
        // An argument of any other type throws ClassCastException.
        EpgSourceRegistry.Listener source = (EpgSourceRegistry.Listener) item;
        StringDecoder.decode(-7148192173597380096L);
        source.onStartup();
        return Unit.INSTANCE;
    }

    public DefaultSessionAction() {
        super(1);
    }
}
