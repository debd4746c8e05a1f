/*
 * Supplies the SHOW_EPG_DETAILS preference, read with getBoolean(true), from k().
 * ShowDescriptionView builds its descriptionEnabled field from the shared INSTANCE.
 */
package studio.daldefen.ottnavigator.ui.views;

import pa.a_2;

import qa.h_2;

import app.settings.Preferences;

public final class DescriptionEnabledSupplier extends h_2 implements a_2 {
    public static final DescriptionEnabledSupplier INSTANCE = new DescriptionEnabledSupplier();

    @Override
    public final Object k() {
        return Preferences.SHOW_EPG_DETAILS.getBoolean(true);
    }

    public DescriptionEnabledSupplier() {
        super(0);
    }
}
