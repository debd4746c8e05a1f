/*
 * Turns the entered value into text with String.valueOf and trims it, then compares it exactly
 * with code.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

/** Unlocks the screen when the entered text equals the stored access code. */
public final class CodeCheckCallback implements Function1<Object, Object> {
    public final String code;
    public final AppScreen screen;

    public CodeCheckCallback(String code, AppScreen screen) {
        this.code = code;
        this.screen = screen;
    }

    @Override
    public Object invoke(Object entered) {
        // For example, " 1234 " matches a code of "1234", but any difference in case or inner
        // spacing fails; a failed match changes nothing.
        if (code.equals(String.valueOf(entered).trim())) {
            screen.locked = false;
            if (screen.reloadAction != null) screen.reloadAction.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
