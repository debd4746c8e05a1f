/*
 * No-argument action that finishes the activity held by the given MenuScreen. The activity is read
 * only when the action is invoked, not when it is constructed.
 */
package app.background;

import kotlin.Unit;
import functions.Function0;
import runtime.Lambda;
import studio.daldefen.ottnavigator.MenuScreen;

public final class FinishActivityAction extends Lambda implements Function0 {

    public final MenuScreen screen;

    public FinishActivityAction(MenuScreen menuScreen) {
        super(0);
        this.screen = menuScreen;
    }

    @Override
    public final Object invoke() {
        this.screen.activity.finish();
        return Unit.INSTANCE;
    }
}
