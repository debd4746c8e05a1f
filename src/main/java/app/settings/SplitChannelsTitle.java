/*
 * Supplies the title for splitting into different channels from the
 * atv_split_to_different_channels string resource and a fixed constant via t0_2.a; the argument is
 * ignored.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;

public final class SplitChannelsTitle extends Lambda implements Function1 {
    public static final SplitChannelsTitle INSTANCE = new SplitChannelsTitle();

    @Override
    public final Object invoke(Object o) {
        return androidx.fragment.app.t0_2.a(bg.varnalan.tv.R.string.atv_split_to_different_channels,
                -7148071278857932288L);
    }

    public SplitChannelsTitle() {
        super(1);
    }
}
