/*
 * Defers a call to ChannelMenus.showChannelOptions. Invoking it passes the stored group, activity,
 * completion callback and group-selection callback in that order, then returns Unit. onSelect is
 * typed to receive a ChannelGroup, while onDone takes nothing.
 */
package app.ui.actions;

import android.app.Activity;

import channel.ChannelGroup;
import kotlin.Unit;
import pa.Function0;
import pa.Function1;
import qa.Lambda;

public final class ChannelSelectAction2 extends Lambda implements Function0 {
    public final ChannelGroup group;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Function1<ChannelGroup, Unit> onSelect;

    @Override
    public final Object invoke() {
        Function0<Unit> function0 = this.onDone;
        Function1<ChannelGroup, Unit> function1 = this.onSelect;
        ChannelGroup group = this.group;
        Activity activity = this.activity;

        ChannelMenus.showChannelOptions(group, activity, function0, function1);
        return Unit.INSTANCE;
    }

    /**
     * The activity and callbacks come first and the group last, unlike the order used in the call.
     */
    public ChannelSelectAction2(Activity activity, Function0<Unit> function0, Function1<ChannelGroup, Unit> function1, ChannelGroup group) {
        super(0);
        this.group = group;
        this.activity = activity;
        this.onDone = function0;
        this.onSelect = function1;
    }
}
