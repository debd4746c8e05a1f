/*
 * Supplies the extended settings title through t0_2.a, using the settings_extended string resource
 * and its own fixed constant and ignoring the argument.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;

public final class ExtendedSettingsTitle extends Lambda implements Function1 {
    public static final ExtendedSettingsTitle INSTANCE = new ExtendedSettingsTitle();

    @Override
    public final Object invoke(Object o) {
        return androidx.fragment.app.t0_2.a(bg.varnalan.tv.R.string.settings_extended, -7148060996706225664L);
    }

    public ExtendedSettingsTitle() {
        super(1);
    }
}
