/*
 * Returns MainFlow.Defaults.playerBackend as read at call time, so the studio-mode entry sees that
 * static field's current value. The screen argument is ignored.
 */
package app.settings;

import functions.Function1;
import runtime.Lambda;

public final class PlayerBackendProvider extends Lambda implements Function1 {
    public static final PlayerBackendProvider INSTANCE = new PlayerBackendProvider();

    public PlayerBackendProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        AppScreen screen = (AppScreen) p1;
        return MainFlow.Defaults.playerBackend;
    }
}
