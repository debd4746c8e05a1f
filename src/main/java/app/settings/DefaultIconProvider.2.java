package app.settings;

import functions.Function1;
import runtime.Lambda;

/**
 * Reads MainFlow.Defaults.defaultIcon each time it is invoked.
 */
public final class DefaultIconProvider extends Lambda implements Function1 {
    public static final DefaultIconProvider INSTANCE = new DefaultIconProvider();

    public DefaultIconProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        AppScreen screen = (AppScreen) p1;
        return MainFlow.Defaults.defaultIcon;
    }
}
