package app.palette;

import kotlin.jvm.functions.Function0;

/** A menu button's action, run when the button is clicked. */
public class MenuAction {
    private final Function0<?> action;

    public MenuAction(Function0<?> action) {
        this.action = action;
    }

    public void perform() {
        action.invoke();
    }
}
