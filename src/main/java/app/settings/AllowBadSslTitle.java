/*
 * Supplies a settings title: each call ignores its argument and returns what t0_2.a gives for the
 * allow_bad_ssl string resource and a fixed constant.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;

public final class AllowBadSslTitle extends Lambda implements Function1 {
    public static final AllowBadSslTitle INSTANCE = new AllowBadSslTitle();

    @Override
    public final Object invoke(Object o) {
        return androidx.fragment.app.t0_2.a(bg.varnalan.tv.R.string.allow_bad_ssl, -7148067980323048960L);
    }

    public AllowBadSslTitle() {
        super(1);
    }
}
