/*
 * Calls CacheManager.setHidden with the stored channel and the value false whenever it is invoked.
 */
package app.ui.actions;

import app.epg.AppState;
import app.epg.CacheManager;
import channel.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideChannelAction extends Lambda implements Function0 {
    public HideChannelAction(Channel channel) {
        super(0);
        this.channel = channel;
    }

    public final Channel channel;

    @Override
    public final Object invoke() {
        // Throws NullPointerException if AppState.cacheManager is null, even though setHidden is
        // called statically.
        AppState.cacheManager.getClass();
        CacheManager.setHidden(channel, false);
        return Unit.INSTANCE;
    }
}
