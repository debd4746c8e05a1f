/*
 * Sets the app catalog's filter to FalsePredicate, which answers false for every item; the
 * singleton INSTANCE holds no state.
 */
package app.ui.actions;

import app.epg.AppState;

public final class NavigateAction extends qa.h_2 implements pa.a_2 {
    public static final NavigateAction INSTANCE = new NavigateAction();

    public NavigateAction() {
        super(0);
    }

    @Override
    public final Object k() {
        AppState.catalog.setFilter(FalsePredicate.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
