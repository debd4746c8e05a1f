/*
 * Receives a collection of channels and a second collection. It renames every channel through the
 * shared channel loader to the stored name, trimmed, and then runs the optional completion
 * callback.
 */
package app.ui.actions;

import java.util.Collection;

import app.epg.AppState;
import app.epg.ChannelLoader;
import channel.Channel;
import kotlin.Unit;
import pa.Function0;
import pa.TwoArgAction;
import qa.Lambda;
import u9.StringDecoder;
import xa.StringUtils;

public final class ApplyCategoryAction extends Lambda implements TwoArgAction {
    public final Function0<Unit> onDone;
    public final String name;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Iterable channels = (Collection) obj;
        Collection availableGroups = (Collection) obj2;
        StringDecoder.decode(-7148224544765890048L);
        StringDecoder.decode(-7148224579125628416L);
        for (Channel channel2 : (Iterable<Channel>) channels) {
            ChannelLoader channelLoader2 = AppState.channelLoader;
            // The trim runs once per channel, but every channel gets the same trimmed name. An
            // empty collection renames nothing and still reaches onDone.
            String trimmed = StringUtils.trim(name).toString();
            channelLoader2.rename(channel2, trimmed);
        }

        Function0<Unit> function0 = onDone;
        // onDone may be null, in which case it is skipped.
        if (function0 != null) {
            function0.invoke();
        }

        return Unit.INSTANCE;
    }

    /**
     * The name comes first and the callback second, the reverse of the field order.
     */
    public ApplyCategoryAction(String str, Function0<Unit> function0) {
        super(2);
        onDone = function0;
        name = str;
    }
}
