package app.ui.actions;

import android.app.Activity;

import channel.ChannelGroup;
import pa.Function0;
import pa.Function1;

/** Opens a group's options menu, behind the edit lock where that is on. */
public final class GroupEditor {
    private GroupEditor() {
    }

    public static void open(Activity activity, Function0 onDone, Function1 onChange, ChannelGroup group) {
        ChannelMenus.showMenuIfAllowed(activity, onDone, onChange, group);
    }
}
