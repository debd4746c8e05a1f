/*
 * Flips the enabled flag in a channel's EPG preferences, then runs the shared cache manager's
 * updater.
 */
package app.ui.actions;

import app.epg.AppState;
import app.epg.CacheManager;
import app.epg.ChannelPrefs;
import channel.Channel;
import fa.Lazy2;
import kotlin.Unit;
import kc.AppConstants;
import pa.Function0;
import qa.Lambda;

public final class ToggleFavoriteAction extends Lambda implements Function0 {
    public final Channel channel;

    @Override
    public final Object invoke() {
        ChannelPrefs prefs = channel.getEpg();
        prefs.getClass();
        Boolean enabled = prefs.enabled;
        // A null flag counts as false, so the first toggle on an unset channel stores true.
        boolean current = false;
        if (enabled != null) {
            current = enabled.booleanValue();
        }

        // The new flag is never null after this line, even if it was null before.
        prefs.enabled = !current;
        Unit unit = Unit.INSTANCE;

        CacheManager cache = AppState.cacheManager;
        cache.getClass();
        Lazy2 mainHandler = AppConstants.mainHandler;
        // The updater is invoked directly on the calling thread, not posted.
        cache.updater.run();
        return Unit.INSTANCE;
    }

    public ToggleFavoriteAction(Channel channel) {
        super(0);
        this.channel = channel;
    }
}
