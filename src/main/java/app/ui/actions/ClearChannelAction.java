/*
 * Holds one channel and, when k runs, clears that channel's number by passing null to
 * SettingsManager.setChannelNumber. EditChannelAction runs it either at once or after an access
 * check.
 */
package app.ui.actions;

import channel.Channel;
import app.epg.AppState;
import app.epg.SettingsManager;

public final class ClearChannelAction extends qa.h_2 implements pa.a_2 {
    public final Channel channel;

    @Override
    public final Object k() {
        AppState.lock.getClass();
        SettingsManager.setChannelNumber(this.channel, null);
        return kotlin.Unit.INSTANCE;
    }

    public ClearChannelAction(Channel channel) {
        super(0);
        this.channel = channel;
    }
}
