/*
 * Clears the channel's restricted preference and saves the shared cache, as a no-argument callback
 * that returns Unit.
 */
package app.ui.actions;

import app.epg.AppState;
import channel.Channel;
import pa.Function0;

/** Lifts the access restriction of a channel. */
public final class ChannelEditTask implements Function0<kotlin.Unit> {
    private final Channel channel;

    public ChannelEditTask(Channel channel) {
        this.channel = channel;
    }

    @Override
    public kotlin.Unit invoke() {
        channel.getPrefs().restricted = null;
        // The save comes after the change so that the cleared value is what gets written.
        AppState.cache.save();
        return kotlin.Unit.INSTANCE;
    }
}
