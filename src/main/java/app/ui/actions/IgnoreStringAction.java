/*
 * Stateless one-argument callback for string values that always returns Unit; one shared instance
 * serves every caller because it holds no state.
 */
package app.ui.actions;

import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreStringAction extends Lambda implements Function1 {
    public static final IgnoreStringAction INSTANCE;

    static {
        INSTANCE = new IgnoreStringAction();
    }

    public IgnoreStringAction() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        // A non-String argument makes this cast throw ClassCastException.
        final String s = (String) o;
        StringDecoder.decode(-7148243412557221376L);
        return Unit.INSTANCE;
    }
}
