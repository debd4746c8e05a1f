/*
 * Supplies the channel manager settings title from the cfg_channel_manager string resource and a
 * fixed constant via t0_2.a, ignoring the argument.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;

public final class ChannelManagerTitle extends Lambda implements Function1 {
    public static final ChannelManagerTitle INSTANCE = new ChannelManagerTitle();

    @Override
    public final Object invoke(Object o) {
        return androidx.fragment.app.t0_2.a(bg.varnalan.tv.R.string.cfg_channel_manager, -7148062392570596864L);
    }

    public ChannelManagerTitle() {
        super(1);
    }
}
