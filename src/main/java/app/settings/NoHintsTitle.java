/*
 * Supplies the no-hints settings title from the cfg_no_hints string resource and a fixed constant
 * via t0_2.a, ignoring the argument.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;

public final class NoHintsTitle extends Lambda implements Function1 {
    public static final NoHintsTitle INSTANCE = new NoHintsTitle();

    @Override
    public final Object invoke(Object o) {
        return androidx.fragment.app.t0_2.a(bg.varnalan.tv.R.string.cfg_no_hints, -7148065347508096512L);
    }

    public NoHintsTitle() {
        super(1);
    }
}
