/*
 * Supplies the premium video feature title from the premium_fea_pre_vid string resource and a
 * fixed constant via t0_2.a, ignoring the argument.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;

public final class PremiumVideoTitle extends Lambda implements Function1 {
    public static final PremiumVideoTitle INSTANCE = new PremiumVideoTitle();

    @Override
    public final Object invoke(Object o) {
        return androidx.fragment.app.t0_2.a(bg.varnalan.tv.R.string.premium_fea_pre_vid, -7148071107059240448L);
    }

    public PremiumVideoTitle() {
        super(1);
    }
}
