package app.settings;

import androidx.fragment.app.t0_2;
import app.text.StringDecoder;
import bg.varnalan.tv.R;

/**
 * Supplies the run-at-boot label: the value t0_2.a returns for the settings_run_at_boot resource
 * together with a fixed constant, for every screen.
 */
public final class RunAtBootLabel extends qa.h_2 implements pa.l_2 {
    public static final RunAtBootLabel INSTANCE = new RunAtBootLabel();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148065699695414784L);
        return t0_2.a(R.string.settings_run_at_boot, -7148065716875283968L);
    }

    public RunAtBootLabel() {
        super(1);
    }
}
