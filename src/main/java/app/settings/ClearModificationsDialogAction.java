/*
 * Click handler for the clear modifications entry of the time sub-menu: it opens a ChannelMenu on
 * the clicked AppScreen's activity, passing the clear_modifications text and two callbacks, an
 * ActionInvoker and a ResetCacheLauncher, each built on that same screen.
 */
package app.settings;

import android.app.Activity;
import app.palette.ChannelMenu;
import kotlin.Unit;
import pa.Function1;
import qa.Lambda;
import strings.StringDecoder;
import studio.daldefen.ottnavigator.OttApp;

public final class ClearModificationsDialogAction extends Lambda implements Function1 {
    public static final ClearModificationsDialogAction INSTANCE = new ClearModificationsDialogAction();

    public ClearModificationsDialogAction() {
        super(1);
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148069685425065472L);
        Activity activity = appScreen.activity;
        OttApp ottApp = OttApp.instance;
        // Both callbacks wrap the same appScreen, so whatever they do later runs against the
        // screen that opened this menu.
        ChannelMenu.Companion.show(activity,
                androidx.fragment.app.t0_2.a(bg.varnalan.tv.R.string.clear_modifications, -7148069706899901952L), null,
                null, null, new ActionInvoker(appScreen), new ResetCacheLauncher(appScreen), 28);
        return Unit.INSTANCE;
    }
}
