/*
 * Reacts when display discovery reports devices: it builds a ChannelMenu whose title comes from
 * the wifi_display string resource, adds one entry per device and shows the menu on the stored
 * activity. Each entry's action is a LaunchDialogAction that holds the url and label suppliers,
 * the device and the activity. The suppliers are therefore only invoked later, when an entry is
 * chosen, not while the menu is built.
 */
package app.core;

import bg.varnalan.tv.R;

import java.util.concurrent.CopyOnWriteArrayList;

import app.palette.ChannelMenu;
import kotlin.jvm.functions.Function0;
import strings.StringDecoder;

public final class ChoiceHandler implements DisplayDiscovery.Listener {
    public final Function0<java.lang.String> $label;
    public final android.app.Activity $this_onIntentLaunch;
    public final Function0<java.lang.String> $url;
    @Override
    public final void onDevicesFound(CopyOnWriteArrayList values) {
        StringDecoder.decode(-7148276303416774144L);
        String strA = androidx.fragment.app.t0_2.a(R.string.wifi_display, -7148276346366447104L);
        final Function0<java.lang.String> a1Var = this.$url;
        final Function0<java.lang.String> a1Var2 = this.$label;
        final android.app.Activity activity = this.$this_onIntentLaunch;
        ChannelMenu channelMenu = new ChannelMenu(strA, null, false, 6);
        // A CopyOnWriteArrayList iterates over a snapshot, so devices added during the loop are
        // not listed; an empty list yields a menu with no entries.
        for (Object value : values) {
            final DisplayDiscovery.Device aVar = (DisplayDiscovery.Device) value;
            ChannelMenu.addItem(channelMenu, aVar.info.getName(), null, null, false, false, null, null, null, null, null, false, null, null, null, new LaunchDialogAction(a1Var, a1Var2, aVar, activity), 32766);
        }
        channelMenu.show(this.$this_onIntentLaunch);
    }

    public ChoiceHandler(android.app.Activity activity, Function0<java.lang.String> a1Var, Function0<java.lang.String> a1Var2) {
        this.$this_onIntentLaunch = activity;
        this.$url = a1Var;
        this.$label = a1Var2;
    }
}
