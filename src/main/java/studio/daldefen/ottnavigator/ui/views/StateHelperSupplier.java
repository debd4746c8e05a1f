/*
 * Builds a new DescriptionFormatter on each k() call. ShowDescriptionView creates its formatter
 * field from INSTANCE and uses it for the hints that refresh displays.
 */
package studio.daldefen.ottnavigator.ui.views;

import hints.DescriptionFormatter;

import pa.a_2;

import qa.h_2;

public final class StateHelperSupplier extends h_2 implements a_2 {
    public static final StateHelperSupplier INSTANCE = new StateHelperSupplier();

    public StateHelperSupplier() {
        super(0);
    }

    @Override
    public final Object k() {
        return new DescriptionFormatter();
    }
}
