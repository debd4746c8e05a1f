/*
 * Forwards a channel and three callbacks to PlaybackLauncher.launch when invoked, and returns
 * Unit. The callbacks are only stored here, and the launcher decides when each runs. onDone takes
 * no argument, onChannelChanged receives a Channel, and onOptionSelected receives a ChannelMenu.
 */
package app.ui.actions;

import android.app.Activity;

import app.palette.ChannelMenu;
import channel.Channel;
import kotlin.Unit;
import pa.Function0;
import pa.Function1;
import qa.Lambda;

public final class ChannelMoveAction2 extends Lambda implements Function0 {
    public final Channel channel;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onChannelChanged;
    public final Function1<ChannelMenu, Unit> onOptionSelected;

    @Override
    public final Object invoke() {
        Function1<Channel, Unit> function1 = this.onChannelChanged;
        Function1<ChannelMenu, Unit> function12 = this.onOptionSelected;
        Activity activity = this.activity;
        Function0<Unit> function0 = this.onDone;
        Channel channel = this.channel;
        PlaybackLauncher.launch(activity, function0, function1, function12, channel);
        return Unit.INSTANCE;
    }

    /**
     * The arguments are accepted in the same order that launch receives them: activity, the three
     * callbacks, then the channel.
     */
    public ChannelMoveAction2(Activity activity, Function0<Unit> function0, Function1<Channel, Unit> function1, Function1<ChannelMenu, Unit> function12, Channel channel) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = function0;
        this.onChannelChanged = function1;
        this.onOptionSelected = function12;
    }
}
