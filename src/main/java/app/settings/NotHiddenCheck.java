/*
 * Predicate that returns true exactly when the given AppScreen's locked flag is false; the hidden
 * and trial flags are not read.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;

public final class NotHiddenCheck extends Lambda implements Function1 {
    public static final NotHiddenCheck INSTANCE = new NotHiddenCheck();

    @Override
    public final Object invoke(Object o) {
        AppScreen appScreen = (AppScreen) o;
        return Boolean.valueOf(!appScreen.locked);
    }

    public NotHiddenCheck() {
        super(1);
    }
}
