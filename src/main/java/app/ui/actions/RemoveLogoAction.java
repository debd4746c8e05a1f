/*
 * Clears the logo stored in the channel's prefs, saves the cache, and then passes the changed
 * channel to onSelect if one was given.
 */
package app.ui.actions;

import android.app.Activity;

import app.epg.AppState;
import channel.Channel;
import pa.Function0;

/** Drops the channel's local logo. */
public final class RemoveLogoAction implements Function0<Object> {
    private final Activity activity;
    private final pa.a_2 onDone;
    private final pa.l_2 onSelect;
    private final pa.l_2 onMenu;
    private final Channel channel;

    public RemoveLogoAction(Activity activity, pa.a_2 onDone, pa.l_2 onSelect, pa.l_2 onMenu, Channel channel) {
        this.activity = activity;
        this.onDone = onDone;
        this.onSelect = onSelect;
        this.onMenu = onMenu;
        this.channel = channel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        // The cache is saved straight after, so the cleared logo is kept.
        channel.getPrefs().logo = null;
        AppState.cache.save();
        // A null onSelect skips the notification; otherwise it receives the same channel object
        // that was just changed.
        if (onSelect != null) {
            onSelect.invoke(channel);
        }
        return kotlin.Unit.INSTANCE;
    }
}
