/*
 * Provides one shared, stateless instance, so callers can pass it wherever a Function0 is required
 * without allocating a new one.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Action that does nothing. */
public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction instance = new EmptyAction();
    public EmptyAction() { super(0); }
    @Override public final Object invoke() { return Unit.INSTANCE; }
}
