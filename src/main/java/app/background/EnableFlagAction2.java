/*
 * Shared no-argument action that sets the global AppFlags.enabled switch to true and returns Unit;
 * repeated calls change nothing further.
 */
package app.background;

import kotlin.Unit;
import functions.Function0;
import runtime.Lambda;
import studio.daldefen.ottnavigator.AppFlags;

public final class EnableFlagAction2 extends Lambda implements Function0 {
    public static final EnableFlagAction2 INSTANCE = new EnableFlagAction2();

    public EnableFlagAction2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppFlags.enabled = true;
        return Unit.INSTANCE;
    }
}
