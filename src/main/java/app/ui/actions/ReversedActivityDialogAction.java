/*
 * Defers opening the channel edit menu: invoke forwards the captured activity, callbacks and
 * channel to PlaylistLauncher.showEditMenu and returns Unit.
 */
package app.ui.actions;

import android.app.Activity;

import app.palette.ChannelMenu;
import channel.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReversedActivityDialogAction extends Lambda<Object> implements Function0<Object> {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ Function0<Unit> $onDone;
    public final /* synthetic */ Function1<Channel, Unit> $onChange;
    public final /* synthetic */ Function1<ChannelMenu, Unit> $onSelect;
    public final /* synthetic */ Channel $channel;

    /**
     * All five values are captured once, so repeated invokes reopen the edit menu for the same
     * channel with the same callbacks.
     */
    public ReversedActivityDialogAction(Activity activity, Function0<Unit> onDone, Function1<Channel, Unit> onChange, Function1<ChannelMenu, Unit> onSelect, Channel channel) {
        super(0);
        this.$activity = activity;
        this.$onDone = onDone;
        this.$onChange = onChange;
        this.$onSelect = onSelect;
        this.$channel = channel;
    }

    @Override // Function0
    public Object invoke() {
        Activity activity = this.$activity;
        Function0<Unit> onDone = this.$onDone;
        Function1<Channel, Unit> onChange = this.$onChange;
        Function1<ChannelMenu, Unit> onSelect = this.$onSelect;
        Channel channel = this.$channel;
        // Unlike ChannelOrderAction, which calls the same method, it writes no channel order
        // first, so the menu opens on the channel's state as it stands.
        PlaylistLauncher.showEditMenu(activity, onDone, onChange, onSelect, channel);
        return Unit.INSTANCE;
    }
}
