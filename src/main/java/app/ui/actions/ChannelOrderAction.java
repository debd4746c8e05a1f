/*
 * Moves a channel to a given position and reopens the channel edit menu. invoke first writes the
 * order to AppState.cache and then calls PlaylistLauncher.showEditMenu with the captured activity
 * and callbacks.
 */
package app.ui.actions;

import android.app.Activity;

import app.epg.AppState;
import app.palette.ChannelMenu;
import channel.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelOrderAction extends Lambda<Object> implements Function0<Object> {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ Function0<Unit> $onDone;
    public final /* synthetic */ Function1<Channel, Unit> $onChange;
    public final /* synthetic */ Function1<ChannelMenu, Unit> $onRefresh;
    public final /* synthetic */ Channel $channel;
    public final /* synthetic */ int $position;

    /**
     * The position is only captured here; it is applied when invoke runs, not when the action is
     * built.
     */
    public ChannelOrderAction(int i2, Activity activity, Function0<Unit> function0, Function1<Channel, Unit> function1, Function1<ChannelMenu, Unit> function12, Channel channel) {
        super(0);
        this.$position = i2;
        this.$channel = channel;
        this.$activity = activity;
        this.$onDone = function0;
        this.$onChange = function1;
        this.$onRefresh = function12;
    }

    @Override // Function0
    public Object invoke() {
        // The order is written before the menu reopens, so the edit menu is opened only after the
        // change is stored.
        AppState.cache.setOrder(this.$channel, this.$position);
        Function1<Channel, Unit> function1 = this.$onChange;
        Function1<ChannelMenu, Unit> function12 = this.$onRefresh;
        PlaylistLauncher.showEditMenu(this.$activity, this.$onDone, function1, function12, this.$channel);
        return Unit.INSTANCE;
    }
}
