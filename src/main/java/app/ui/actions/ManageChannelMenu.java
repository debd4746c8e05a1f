package app.ui.actions;

import android.app.Activity;

import channel.Channel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The options menu of one channel; PlaybackLauncher.launch builds and shows it. */
public final class ManageChannelMenu {

    private ManageChannelMenu() {
    }

    public static void show(Activity activity, Function0 onDone, Function1 onEdit, Function1 onMenu, Channel channel) {
        PlaybackLauncher.launch(activity, onDone, onEdit, onMenu, channel);
    }
}
