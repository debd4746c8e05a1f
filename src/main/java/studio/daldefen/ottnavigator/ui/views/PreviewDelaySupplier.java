/*
 * Supplies the PREVIEW_DELAY integer preference from k(). ShowDescriptionView builds previewDelay
 * from INSTANCE and uses the value as the millisecond wait before a preview loads.
 */
package studio.daldefen.ottnavigator.ui.views;

import pa.a_2;

import qa.h_2;

import app.settings.Preferences;

public final class PreviewDelaySupplier extends h_2 implements a_2 {
    public static final PreviewDelaySupplier INSTANCE = new PreviewDelaySupplier();

    @Override
    public final Object k() {
        return Preferences.getInt(Preferences.PREVIEW_DELAY);
    }

    public PreviewDelaySupplier() {
        super(0);
    }
}
