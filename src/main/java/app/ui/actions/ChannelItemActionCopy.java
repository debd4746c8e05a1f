/*
 * Holds an activity, three callbacks and a channel, and forwards them to PlaybackLauncher.launch
 * on every invoke. Its behaviour matches ChannelItemAction field for field, so a change to one
 * usually belongs in both.
 */
package app.ui.actions;

import android.app.Activity;

import app.palette.ChannelMenu;
import channel.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelItemActionCopy extends Lambda implements Function0 {
    public ChannelItemActionCopy(Activity activity, Function0 onDone, Function1 onChannelChanged, Function1 onMenuChanged, Channel channel) {
        super(0);
        this.channel = channel;
        ctx = activity;
        this.onDone = onDone;
        this.onChannelChanged = onChannelChanged;
        this.onMenuChanged = onMenuChanged;
    }

    public final Channel channel;
    public final Activity ctx;
    public final Function0<Unit> onDone;
    /**
     * Passed through untouched. This class never calls it itself.
     */
    public final Function1<Channel, Unit> onChannelChanged;
    public final Function1<ChannelMenu, Unit> onMenuChanged;

    @Override
    public final Object invoke() {
        PlaybackLauncher.launch(ctx, onDone, onChannelChanged, onMenuChanged, channel);
        return Unit.INSTANCE;
    }
}
