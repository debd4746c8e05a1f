package app.ui.actions;

import android.app.Activity;

import channel.Channel;
import pa.Function0;

/** Back from the logo list: reopens the channel's menu. */
public final class LogoMapAction implements Function0<Object> {
    private final Activity activity;
    private final pa.a_2 onDone;
    private final pa.l_2 onSelect;
    private final pa.l_2 onMenu;
    private final Channel channel;

    public LogoMapAction(Activity activity, pa.a_2 onDone, pa.l_2 onSelect, pa.l_2 onMenu, Channel channel) {
        this.activity = activity;
        this.onDone = onDone;
        this.onSelect = onSelect;
        this.onMenu = onMenu;
        this.channel = channel;
    }

    @Override
    public Object invoke() {
        return new ChannelActionsMenu(activity, onDone, onSelect, onMenu, channel).k();
    }
}
