/*
 * Removes one channel group from the shared channel store and then runs an optional completion
 * callback, returning Unit.
 */
package app.ui.actions;

import app.epg.AppState;
import app.epg.ChannelLoader;
import channel.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveItemWithCallbackAction extends Lambda implements Function0 {
    public final ChannelGroup item;
    public final Function0<Unit> onDone;

    public RemoveItemWithCallbackAction(final ChannelGroup group, final Function0<Unit> function0) {
        super(0);
        this.item = group;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        ChannelLoader.remove(AppState.channels, this.item, null, false, 2);
        final Function0<Unit> onDone = this.onDone;
        // The callback runs only after remove has returned and is skipped when null; if remove
        // throws, the callback does not run.
        if (onDone != null) {
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
