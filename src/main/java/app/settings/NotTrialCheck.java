/*
 * Predicate on global state only: it returns true when both PlayerGlobals.ready and
 * telemetryEnabled are false, the same guard AuthCheckAction uses. The argument is ignored.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;
import studio.daldefen.ottnavigator.PlayerGlobals;

public final class NotTrialCheck extends Lambda implements Function1 {
    public static final NotTrialCheck INSTANCE = new NotTrialCheck();

    @Override
    public final Object invoke(Object o) {
        return Boolean.valueOf(!PlayerGlobals.ready && !PlayerGlobals.telemetryEnabled);
    }

    public NotTrialCheck() {
        super(1);
    }
}
