/*
 * Receives an entered name and renames the stored channel to it, trimmed, through the shared
 * channel loader, then runs the optional completion callback. It is the single-channel counterpart
 * of ApplyCategoryAction, which applies the same trim-and-rename to each channel of a collection.
 */
package app.ui.actions;

import app.epg.AppState;
import app.epg.ChannelLoader;
import channel.Channel;
import kotlin.Unit;
import pa.Function0;
import pa.Function1;
import qa.Lambda;
import xa.StringUtils;

public final class RenameChannelAction4 extends Lambda implements Function1 {
    public final Channel channel;
    public final Function0<Unit> onDone;

    public RenameChannelAction4(Channel channel, Function0<Unit> function0) {
        super(1);
        this.channel = channel;
        this.onDone = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        String value = (String) obj;
        ChannelLoader channelLoader2 = AppState.channelLoader;
        // An all-whitespace entry trims to an empty string and is still passed to rename.
        String trimmed = StringUtils.trim(value).toString();
        channelLoader2.rename(channel, trimmed);
        Function0<Unit> function0 = onDone;
        // onDone may be null, in which case the rename still happens and nothing else runs.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
