package app.ui.actions;

import app.epg.AppState;
import channel.Channel;
import pa.Function0;

/** Shows a hidden channel again. */
public final class ChannelVisibleAction implements Function0<Object> {
    private final Channel channel;

    public ChannelVisibleAction(Channel channel) {
        this.channel = channel;
    }

    @Override
    public Object invoke() {
        channel.getPrefs().hidden = null;
        AppState.cache.save();
        return fa.g_2.a;
    }
}
