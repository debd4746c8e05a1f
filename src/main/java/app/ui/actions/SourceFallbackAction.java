package app.ui.actions;

import android.app.Activity;

import app.palette.ChannelMenu;
import channel.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Leaves the source chooser without a pick: the channel keeps its match and its options menu reopens. */
public final class SourceFallbackAction extends Lambda<Object> implements Function0<Object> {
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onChanged;
    public final Function1<ChannelMenu, Unit> onMenu;
    public final Channel channel;

    public SourceFallbackAction(Activity activity, Function0 function0, Function1 function1, Function1 function12, Channel channel) {
        super(0);
        this.activity = activity;
        this.onDone = function0;
        this.onChanged = function1;
        this.onMenu = function12;
        this.channel = channel;
    }

    @Override
    public Object invoke() {
        PlaylistLauncher.showMenu(activity, onDone, onChanged, onMenu, channel);
        return Unit.INSTANCE;
    }
}
