package app.ui.actions;

import android.app.Activity;

import app.epg.AppState;
import app.epg.CacheManager;
import channel.Channel;
import pa.Function0;

/** Hides a channel, then refreshes the list. */
public final class HideChannelAction3 implements Function0<Object> {
    private final Activity activity;
    private final pa.a_2 onDone;
    private final Channel channel;

    public HideChannelAction3(Activity activity, pa.a_2 onDone, Channel channel) {
        this.activity = activity;
        this.onDone = onDone;
        this.channel = channel;
    }

    @Override
    public Object invoke() {
        CacheManager.setHidden(channel, true);
        AppState.cache.save();
        if (onDone != null) {
            onDone.k();
        }
        return fa.g_2.a;
    }
}
