/*
 * Wraps a screen and two menu items in a no-argument Kotlin function whose call hands them to
 * MainFlow.configure and returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaskAction extends Lambda implements Function0 {
    public final AppScreen context;

    public final MenuItem primary;

    public final MenuItem secondary;

    public TaskAction(AppScreen context, MenuItem primary, MenuItem secondary) {
        // Kotlin's Lambda base takes the function's arity; zero matches Function0's no-argument
        // invoke.
        super(0);
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        Function0 action = MainFlow.action;
        MainFlow.configure(context, primary, secondary);
        return Unit.INSTANCE;
    }
}
