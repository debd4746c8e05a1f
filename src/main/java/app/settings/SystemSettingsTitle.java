/*
 * Supplies the system settings title from the cfg_sys_settings string resource and a fixed
 * constant via t0_2.a, ignoring the argument.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;

public final class SystemSettingsTitle extends Lambda implements Function1 {
    public static final SystemSettingsTitle INSTANCE = new SystemSettingsTitle();

    @Override
    public final Object invoke(Object o) {
        return androidx.fragment.app.t0_2.a(bg.varnalan.tv.R.string.cfg_sys_settings, -7148069878698593792L);
    }

    public SystemSettingsTitle() {
        super(1);
    }
}
