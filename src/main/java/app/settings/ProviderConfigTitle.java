/*
 * Supplies the provider configuration title from the menu_qs_provider_cfg string resource and a
 * fixed constant via t0_2.a; the argument is ignored.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;

public final class ProviderConfigTitle extends Lambda implements Function1 {
    public static final ProviderConfigTitle INSTANCE = new ProviderConfigTitle();

    @Override
    public final Object invoke(Object o) {
        return androidx.fragment.app.t0_2.a(bg.varnalan.tv.R.string.menu_qs_provider_cfg, -7148065532191690240L);
    }

    public ProviderConfigTitle() {
        super(1);
    }
}
