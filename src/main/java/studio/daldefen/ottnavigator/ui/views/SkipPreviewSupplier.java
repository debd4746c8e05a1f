/*
 * Supplies the SKIP_PREVIEW preference, read with getBoolean(true), from k(). ShowDescriptionView
 * uses it to decide whether refreshes and new descriptions leave the running preview alone.
 */
package studio.daldefen.ottnavigator.ui.views;

import pa.a_2;

import qa.h_2;

import app.settings.Preferences;

public final class SkipPreviewSupplier extends h_2 implements a_2 {
    public static final SkipPreviewSupplier INSTANCE = new SkipPreviewSupplier();

    @Override
    public final Object k() {
        return Preferences.SKIP_PREVIEW.getBoolean(true);
    }

    public SkipPreviewSupplier() {
        super(0);
    }
}
