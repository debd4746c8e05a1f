/*
 * Supplies the settings_extended title in the same way as ExtendedSettingsTitle, but passes a
 * different fixed constant to t0_2.a; the argument is ignored.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;

public final class SettingsExtendedTitle extends Lambda implements Function1 {
    public static final SettingsExtendedTitle INSTANCE = new SettingsExtendedTitle();

    @Override
    public final Object invoke(Object o) {
        return androidx.fragment.app.t0_2.a(bg.varnalan.tv.R.string.settings_extended, -7148065162824502784L);
    }

    public SettingsExtendedTitle() {
        super(1);
    }
}
