package app.ui.actions;

import app.epg.AppState;
import app.epg.ChannelPrefs;
import channel.Channel;
import pa.Function0;

/** Toggles the channel's child lock; off is stored as null. */
public final class ChildLockToggleAction implements Function0<Object> {
    private final Channel channel;

    public ChildLockToggleAction(Channel channel) {
        this.channel = channel;
    }

    @Override
    public Object invoke() {
        ChannelPrefs prefs = channel.getPrefs();
        prefs.childLock = Boolean.TRUE.equals(prefs.childLock) ? null : Boolean.TRUE;
        AppState.cache.save();
        return fa.g_2.a;
    }
}
