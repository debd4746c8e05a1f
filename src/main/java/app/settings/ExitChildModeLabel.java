/*
 * Supplies the exit-child-mode label: the value t0_2.a returns for the cfg_exit_child_mode
 * resource together with a fixed constant, for any screen passed in.
 */
package app.settings;

import androidx.fragment.app.t0_2;
import app.text.StringDecoder;
import bg.varnalan.tv.R;

public final class ExitChildModeLabel extends qa.h_2 implements pa.l_2 {
    public static final ExitChildModeLabel INSTANCE = new ExitChildModeLabel();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148063852859477504L);
        return t0_2.a(R.string.cfg_exit_child_mode, -7148063870039346688L);
    }

    public ExitChildModeLabel() {
        super(1);
    }
}
