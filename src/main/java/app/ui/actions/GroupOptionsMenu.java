/*
 * A static entry point that wraps the two callbacks with pa.Function0.of and pa.Function1.of
 * before calling ChannelMenus.showChannelOptions.
 */
package app.ui.actions;

import android.app.Activity;

import channel.ChannelGroup;

/** The options menu of a channel group (see ChannelMenus.showChannelOptions). */
public final class GroupOptionsMenu {
    /**
     * The constructor is private; the class offers only the static show.
     */
    private GroupOptionsMenu() {
    }

    public static void show(Activity activity, kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function1 onChange, ChannelGroup group) {
        // The argument order changes here: showChannelOptions takes the group first.
        ChannelMenus.showChannelOptions(group, activity, pa.Function0.of(onDone), pa.Function1.of(onChange));
    }
}
