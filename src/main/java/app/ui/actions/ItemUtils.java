package app.ui.actions;

import android.app.Activity;

import channel.ChannelGroup;
import kotlin.jvm.functions.Function0;

/** Opens a group's options menu, as ChannelMenus.showMenu with the same default mask. */
public final class ItemUtils {

    private ItemUtils() {
    }

    public static void openGroup(ChannelGroup group, Activity activity, Function0 callback, int mask) {
        ChannelMenus.showMenu(group, activity, pa.Function0.of(callback), mask);
    }
}
