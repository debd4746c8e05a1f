/*
 * Takes two collections of channels. It marks each channel in the first as checked and each in the
 * second as unchecked through the shared AppState.channelLoader, then runs the completion callback
 * if there is one. The checked pass finishes before the unchecked pass starts, so a channel found
 * in both collections ends up unchecked.
 */
package app.ui.actions;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import app.epg.AppState;
import app.epg.ChannelLoader;
import pa.Function0;
import pa.TwoArgAction;
import qa.Lambda;
import strings.StringDecoder;
import channel.Channel;

public final class ApplyChangesFunction extends Lambda implements TwoArgAction {
    public final Function0<Unit> onComplete;

    public ApplyChangesFunction(Function0<Unit> function0) {
        super(2);
        this.onComplete = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every element of both collections must be a Channel, or the cast in the loops fails
        // partway through the updates.
        Collection checked = (Collection) obj;
        Collection unchecked = (Collection) obj2;
        StringDecoder.decode(-7148224295657786880L);
        StringDecoder.decode(-7148224330017525248L);
        Iterator it = checked.iterator();
        while (it.hasNext()) {
            ChannelLoader.setChecked(AppState.channelLoader, null, (Channel) it.next(), true, 1);
        }
        Iterator it2 = unchecked.iterator();
        while (it2.hasNext()) {
            ChannelLoader.setChecked(AppState.channelLoader, null, (Channel) it2.next(), false, 1);
        }
        Function0<Unit> function0 = this.onComplete;
        // A null onComplete means nothing runs after the updates.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
