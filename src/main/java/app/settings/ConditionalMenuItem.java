package app.settings;

import kotlin.jvm.functions.Function1;

/** The picture-in-picture on/off entry, with its title and the check that offers it. */
public final class ConditionalMenuItem extends MenuItem {
    @SuppressWarnings("rawtypes")
    public ConditionalMenuItem(Function1 title, Function1 visible) {
        super(false, title, null, null, null, null, null, MainFlow.PIP_ENABLED, null, null, null, null, visible, null,
                null, null, false, null, false, false, false, 0);
    }
}
