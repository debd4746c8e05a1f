/*
 * Runs a search in the shared channel loader for the stored channel when invoked, passing null as
 * the first argument and false as the flag. It then returns Unit.
 */
package app.ui.actions;

import app.epg.AppState;
import app.epg.ChannelLoader;
import channel.Channel;
import kotlin.Unit;
import pa.Function0;
import qa.Lambda;

public final class ChannelSearchAction extends Lambda implements Function0 {
    public final Channel channel;

    @Override
    public final Object invoke() {
        ChannelLoader.search(AppState.channelLoader, null, this.channel, false, 1);
        return Unit.INSTANCE;
    }

    public ChannelSearchAction(Channel channel) {
        super(0);
        this.channel = channel;
    }
}
