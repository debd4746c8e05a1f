/*
 * Returns the loader's channel list for the stored group on each invoke, calling
 * ChannelLoader.getChannels with flags false, false, false, true and mask 30. Nothing is cached
 * between calls.
 */
package app.ui.actions;

import app.epg.AppState;
import app.epg.ChannelLoader;
import pa.Function0;
import qa.Lambda;
import channel.ChannelGroup;

public final class ReloadAction3 extends Lambda implements Function0 {
    public final ChannelGroup provider;

    public ReloadAction3(ChannelGroup channelGroup) {
        super(0);
        this.provider = channelGroup;
    }

    @Override
    public final Object invoke() {
        return ChannelLoader.getChannels(AppState.channelLoader, this.provider, false, false, false, true, 30);
    }
}
