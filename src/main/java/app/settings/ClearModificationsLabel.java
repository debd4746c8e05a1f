/*
 * Label supplier for the clear modifications entry, timeItems[9] in SettingsMenu; it ignores its
 * argument and returns the t0_2.a result for clear_modifications, the same resource id
 * ClearModificationsDialogAction passes to ChannelMenu.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;
import strings.StringDecoder;
import studio.daldefen.ottnavigator.OttApp;

public final class ClearModificationsLabel extends Lambda implements Function1 {
    public static final ClearModificationsLabel INSTANCE = new ClearModificationsLabel();

    public ClearModificationsLabel() {
        super(1);
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        StringDecoder.decode(-7148069487856569856L);
        OttApp ottApp = OttApp.instance;
        return androidx.fragment.app.t0_2.a(bg.varnalan.tv.R.string.clear_modifications, -7148069505036439040L);
    }
}
