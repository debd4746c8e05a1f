/*
 * Predicate that returns true exactly when the given AppScreen's hidden flag is false; an argument
 * that is not an AppScreen fails the cast.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;

public final class NotDisabledCheck extends Lambda implements Function1 {
    public static final NotDisabledCheck INSTANCE = new NotDisabledCheck();

    @Override
    public final Object invoke(Object o) {
        AppScreen appScreen = (AppScreen) o;
        return Boolean.valueOf(!appScreen.hidden);
    }

    public NotDisabledCheck() {
        super(1);
    }
}
