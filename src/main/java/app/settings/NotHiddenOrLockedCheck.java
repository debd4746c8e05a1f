/*
 * Predicate that returns true only when the given AppScreen is neither locked nor trial. Hidden is
 * not read, and trial is read only when locked is false.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;

public final class NotHiddenOrLockedCheck extends Lambda implements Function1 {
    public static final NotHiddenOrLockedCheck INSTANCE = new NotHiddenOrLockedCheck();

    @Override
    public final Object invoke(Object o) {
        AppScreen appScreen = (AppScreen) o;
        return Boolean.valueOf(!appScreen.locked && !appScreen.trial);
    }

    public NotHiddenOrLockedCheck() {
        super(1);
    }
}
