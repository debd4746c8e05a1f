/*
 * Supplies the enter-child-mode label: the value t0_2.a returns for the cfg_enter_child_mode
 * resource together with a fixed constant, for any screen passed in.
 */
package app.settings;

import androidx.fragment.app.t0_2;
import app.text.StringDecoder;
import bg.varnalan.tv.R;

public final class EnterChildModeLabel extends qa.h_2 implements pa.l_2 {
    public static final EnterChildModeLabel INSTANCE = new EnterChildModeLabel();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148064166392090112L);
        return t0_2.a(R.string.cfg_enter_child_mode, -7148064183571959296L);
    }

    public EnterChildModeLabel() {
        super(1);
    }
}
