/*
 * Provides one shared, stateless Function0 that returns Unit. It has the same shape as
 * EmptyAction, for callers that need a callback with no effect.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Action that does nothing. */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction instance = new NoOpAction();
    public NoOpAction() { super(0); }
    @Override public final Object invoke() { return Unit.INSTANCE; }
}
