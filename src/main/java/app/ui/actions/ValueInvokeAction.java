/*
 * Binds a channel group to a one-argument callback, so a later call with no arguments passes that
 * group to it.
 */
package app.ui.actions;

import channel.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValueInvokeAction extends Lambda implements Function0 {
    public final Function1<ChannelGroup, Unit> callback;
    public final ChannelGroup group;

    public ValueInvokeAction(Function1<? super ChannelGroup, Unit> function1, ChannelGroup channelGroup) {
        super(0);
        // The cast narrows the wildcard so the stored callback can be invoked with this group.
        this.callback = (Function1<ChannelGroup, Unit>) function1;
        this.group = channelGroup;
    }

    @Override
    public final Object invoke() {
        callback.invoke(group);
        return Unit.INSTANCE;
    }
}
