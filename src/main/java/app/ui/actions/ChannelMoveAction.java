/*
 * Defers a call to PlaybackLauncher.launchAlt for one channel. The constructor captures the
 * activity, done callback, changed callback, menu callback and channel; invoke copies them into
 * locals and passes them in that order, returning Unit. ChannelNumberDialogAction has the same
 * shape but calls PlaybackLauncher.launch instead.
 */
package app.ui.actions;

import android.app.Activity;

import app.palette.ChannelMenu;
import channel.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelMoveAction extends Lambda<Unit> implements Function0<Unit> {
    public final Channel $this_showAltNumberDialog;
    public final Activity $activity;
    public final Function0<Unit> $onDone;
    public final Function1<Channel, Unit> $onChanged;
    public final Function1<ChannelMenu, Unit> $onMenu;

    /**
     * The channel arrives last, as $outer, and is kept in $this_showAltNumberDialog; the two
     * Function1 parameters are told apart only by position, changed before menu.
     */
    public ChannelMoveAction(Activity activity, Function0 function0, Function1 function1, Function1 function12, Channel $outer) {
        super(0);
        this.$this_showAltNumberDialog = $outer;
        this.$activity = activity;
        this.$onDone = function0;
        this.$onChanged = function1;
        this.$onMenu = function12;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Channel channel = this.$this_showAltNumberDialog;
        Activity activity = this.$activity;
        Function0<Unit> function0 = this.$onDone;
        Function1<Channel, Unit> function1 = this.$onChanged;
        Function1<ChannelMenu, Unit> function12 = this.$onMenu;
        PlaybackLauncher.launchAlt(activity, function0, function1, function12, channel);
        return Unit.INSTANCE;
    }
}
