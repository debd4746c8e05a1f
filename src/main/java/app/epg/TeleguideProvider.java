package app.epg;

import kotlin.jvm.functions.Function1;

/** Hands an action to every registered player listener, as EpgSourceRegistry.dispatch. */
public final class TeleguideProvider {
    public static void dispatch(Function1 action) {
        for (Object listener : EpgSourceRegistry.listeners) {
            action.invoke(listener);
        }
    }
}
