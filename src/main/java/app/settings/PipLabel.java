package app.settings;

import app.text.StringDecoder;
import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.OttApp;

/**
 * Builds a settings label by putting a decoded prefix in front of the localized
 * cfg_auto_start_system_pip text.
 */
public final class PipLabel extends qa.h_2 implements pa.l_2 {
    public static final PipLabel INSTANCE = new PipLabel();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148065910148812288L);
        String prefix = StringDecoder.decode(-7148065923033714176L);
        String label = OttApp.AppServices.get().getString(R.string.cfg_auto_start_system_pip);
        StringDecoder.decode(-7148065940213583360L);
        // The prefix comes first. String.concat would throw NullPointerException if the label were
        // null.
        return prefix.concat(label);
    }

    public PipLabel() {
        super(1);
    }
}
