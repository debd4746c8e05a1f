package app.settings;

import androidx.fragment.app.t0_2;
import app.text.StringDecoder;
import bg.varnalan.tv.R;

/**
 * Supplies the wait-for-network label: the value t0_2.a returns for the wait_for_network_live
 * resource together with a fixed constant, whatever screen is passed.
 */
public final class WaitForNetworkLabel extends qa.h_2 implements pa.l_2 {
    public static final WaitForNetworkLabel INSTANCE = new WaitForNetworkLabel();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148068779186966016L);
        return t0_2.a(R.string.wait_for_network_live, -7148068796366835200L);
    }

    public WaitForNetworkLabel() {
        super(1);
    }
}
