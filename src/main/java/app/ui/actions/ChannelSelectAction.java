/*
 * Binds a channel group to a selection callback so that each no-argument invoke delivers that
 * group to it.
 */
package app.ui.actions;

import channel.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelSelectAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<ChannelGroup, Unit> $onSelected;
    public final ChannelGroup $channel;

    public ChannelSelectAction(Function1<? super ChannelGroup, Unit> function1, ChannelGroup channelGroup) {
        super(0);
        // The cast from a Function1 on any supertype of ChannelGroup is unchecked, yet calling it
        // with a ChannelGroup is always type-correct.
        this.$onSelected = (Function1<ChannelGroup, Unit>) function1;
        this.$channel = channelGroup;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.$onSelected.invoke(this.$channel);
        return Unit.INSTANCE;
    }
}
