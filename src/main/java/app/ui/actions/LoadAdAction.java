/*
 * Invoking this callback loads the channel through ChannelLoader with the flag true. It then runs
 * onDone if one was given, and finally constructs a ChannelDialog for the channel's own group.
 */
package app.ui.actions;

import android.app.Activity;
import app.epg.AppState;
import app.epg.ChannelLoader;
import channel.Channel;
import channel.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadAdAction extends Lambda implements Function0 {

    public final Channel config;
    public final Activity activity;
    public final Function0<Unit> onDone;

    public LoadAdAction(Activity activity, Function0 function0, Channel channel) {
        super(0);
        this.config = channel;
        this.onDone = function0;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ChannelLoader channelLoader = AppState.channelLoader;
        Channel channel = this.config;
        // Loading happens before onDone and before the dialog is built, so both see the channel
        // after the load call.
        ChannelLoader.load$default(channelLoader, null, channel, true, 1);
        Function0 onDone = this.onDone;
        if (onDone != null) {
            onDone.invoke();
        }
        Activity activity = this.activity;
        ChannelGroup group = channel.group;
        Function0 function0 = this.onDone;
        // The same onDone is passed on, so it may run again from the dialog. The dialog object is
        // not kept, so its effect comes from its constructor alone.
        new ChannelDialog(activity, group, channel, function0, false, null, 48);
        return Unit.INSTANCE;
    }
}
