/*
 * Refreshes one channel group through the shared channel loader when invoked, with all four flags
 * false. Unlike most sibling actions, it returns the loader's result rather than Unit.
 */
package app.ui.actions;

import app.epg.AppState;
import app.epg.ChannelLoader;
import channel.ChannelGroup;
import pa.Function0;
import qa.Lambda;

public final class ChannelGroupRefreshAction extends Lambda implements Function0 {
    public final ChannelGroup group;

    @Override
    public final Object invoke() {
        return ChannelLoader.refresh(AppState.channelLoader, group, false, false, false, false, 62);
    }

    public ChannelGroupRefreshAction(ChannelGroup group) {
        super(0);
        this.group = group;
    }
}
