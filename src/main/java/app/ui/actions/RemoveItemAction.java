/*
 * Zero-argument action that removes one channel group from the shared channel store through
 * ChannelLoader.remove and returns Unit. RemoveItemWithCallbackAction does the same and then runs
 * a callback.
 */
package app.ui.actions;

import app.epg.AppState;
import app.epg.ChannelLoader;
import channel.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveItemAction extends Lambda implements Function0 {
    public final ChannelGroup item;

    public RemoveItemAction(final ChannelGroup group) {
        super(0);
        this.item = group;
    }

    @Override
    public final Object invoke() {
        ChannelLoader.remove(AppState.channels, this.item, null, false, 2);
        return Unit.INSTANCE;
    }
}
