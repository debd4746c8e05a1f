/*
 * Deferred call that runs togglePanel(false, true) on the held MainFragment when k() is invoked,
 * then returns Unit.INSTANCE.
 */
package studio.daldefen.ottnavigator;

import qa.h_2;

import pa.a_2;

import kotlin.Unit;

public final class ShowPanelAction extends h_2 implements a_2 {
    public final MainFragment fragment;

    public ShowPanelAction(MainFragment mainFragment) {
        super(0);
        this.fragment = mainFragment;
    }

    @Override
    public final Object k() {
        this.fragment.togglePanel(false, true);
        return Unit.INSTANCE;
    }
}
