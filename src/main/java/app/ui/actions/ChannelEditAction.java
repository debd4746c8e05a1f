/*
 * Holds an activity, a channel group and done and changed callbacks so a no-argument invoke can
 * pass them to ChannelMenus.showMenuIfAllowed, with the callbacks wrapped by pa.Function0.of and
 * pa.Function1.of first.
 */
package app.ui.actions;

import android.app.Activity;

import channel.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelEditAction extends Lambda<Unit> implements Function0<Unit> {
    public final Activity $activity;
    public final ChannelGroup $channel;
    public final Function1<ChannelGroup, Unit> $onChanged;
    public final Function0<Unit> $onDone;

    public ChannelEditAction(Activity $outer, Function0 function0, Function1 function1, ChannelGroup channelGroup) {
        super(0);
        this.$channel = channelGroup;
        this.$activity = $outer;
        this.$onDone = function0;
        this.$onChanged = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Nothing is kept between calls; each invoke forwards the same captured group again.
        ChannelMenus.showMenuIfAllowed(this.$activity, pa.Function0.of(this.$onDone), pa.Function1.of(this.$onChanged), this.$channel);
        return Unit.INSTANCE;
    }
}
