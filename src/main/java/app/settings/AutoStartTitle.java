/*
 * Supplies the auto-start-last-channel settings title by passing that string resource and a fixed
 * constant to t0_2.a; the argument is ignored.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;

public final class AutoStartTitle extends Lambda implements Function1 {
    public static final AutoStartTitle INSTANCE = new AutoStartTitle();

    @Override
    public final Object invoke(Object o) {
        return androidx.fragment.app.t0_2.a(bg.varnalan.tv.R.string.settings_extended_auto_start_last_channel,
                -7148062959506279936L);
    }

    public AutoStartTitle() {
        super(1);
    }
}
