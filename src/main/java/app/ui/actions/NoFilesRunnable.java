package app.ui.actions;

import android.app.Activity;

import channel.Channel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** No file to choose: the channel is launched as it is, with the same callbacks. */
public final class NoFilesRunnable implements Runnable {
    public final Channel channel;
    public final Activity activity;
    public final Function0 onDone;
    public final Function1 onChannel;
    public final Function1 onMenu;

    public NoFilesRunnable(Channel channel, Activity activity, Function0 onDone, Function1 onChannel, Function1 onMenu) {
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
        this.onChannel = onChannel;
        this.onMenu = onMenu;
    }

    @Override
    public void run() {
        PlaybackLauncher.launch(activity, onDone, onChannel, onMenu, channel);
    }
}
