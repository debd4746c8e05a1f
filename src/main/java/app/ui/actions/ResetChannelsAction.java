/*
 * Defers opening the group options menu: invoke passes the captured activity, completion callback,
 * change callback and group to GroupOptionsMenu.show and returns Unit.
 */
package app.ui.actions;

import android.app.Activity;

import channel.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetChannelsAction extends Lambda<Object> implements Function0<Object> {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ Function0<Unit> $onDone;
    public final /* synthetic */ Function1<ChannelGroup, Unit> $onChange;
    public final /* synthetic */ ChannelGroup $group;

    public ResetChannelsAction(Activity activity, Function0<Unit> function0, Function1<ChannelGroup, Unit> function1, ChannelGroup channelGroup) {
        super(0);
        this.$activity = activity;
        this.$onDone = function0;
        this.$onChange = function1;
        this.$group = channelGroup;
    }

    @Override // Function0
    public Object invoke() {
        Function0<Unit> function0 = this.$onDone;
        Function1<ChannelGroup, Unit> function1 = this.$onChange;
        // The values are fixed at construction, so each invoke reopens the menu for the same group
        // with the same callbacks; GroupOptionsMenu decides when they are called.
        GroupOptionsMenu.show(this.$activity, function0, function1, this.$group);
        return Unit.INSTANCE;
    }
}
