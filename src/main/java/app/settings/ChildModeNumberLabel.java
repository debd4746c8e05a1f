/*
 * Label supplier for the child mode number entry, childItems[2] in SettingsMenu: it ignores its
 * argument and returns what t0_2.a gives for the cfg_child_mode_number resource id and a long
 * constant.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;
import strings.StringDecoder;
import studio.daldefen.ottnavigator.OttApp;

public final class ChildModeNumberLabel extends Lambda implements Function1 {
    public static final ChildModeNumberLabel INSTANCE = new ChildModeNumberLabel();

    public ChildModeNumberLabel() {
        super(1);
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        StringDecoder.decode(-7148064376845487616L);
        OttApp ottApp = OttApp.instance;
        return androidx.fragment.app.t0_2.a(bg.varnalan.tv.R.string.cfg_child_mode_number, -7148064394025356800L);
    }
}
