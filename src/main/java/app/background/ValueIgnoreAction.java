/*
 * A shared one-argument function that discards its argument and returns Unit, usable wherever a
 * one-argument callback must do nothing.
 */
package app.background;

public final class ValueIgnoreAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ValueIgnoreAction INSTANCE = new ValueIgnoreAction();

    public ValueIgnoreAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object trackInfo) {
        return kotlin.Unit.INSTANCE;
    }
}
