package app.ui.actions;

import android.app.Activity;

import channel.ChannelGroup;
import pa.Function0;

/** Opens a group's options menu, behind the edit lock where that is on. */
public final class GroupEditor {
    private GroupEditor() {
    }

    public static void open(Activity activity, Function0 onDone, functions.Function1 onChange, ChannelGroup group) {
        new RestrictedEditAction(activity, functions.Function0.of(onDone), onChange, group).invoke();
    }
}
