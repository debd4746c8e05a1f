/*
 * Selector that returns the given AppScreen's items field as it stands, with no copy made here; an
 * argument that is not an AppScreen fails the cast.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;

public final class ValueSelector extends Lambda implements Function1 {
    public static final ValueSelector INSTANCE = new ValueSelector();

    @Override
    public final Object invoke(Object o) {
        AppScreen appScreen = (AppScreen) o;
        return appScreen.items;
    }

    public ValueSelector() {
        super(1);
    }
}
