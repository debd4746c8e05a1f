package app.ui.actions;

import app.palette.ChannelMenu;
import channel.Channel;
import pa.Function1;

/** Sets the menu entry's tick from the channel's child-lock flag. */
public final class ChildLockAction implements Function1<Object, Object> {
    private final Channel channel;

    public ChildLockAction(Channel channel) {
        this.channel = channel;
    }

    @Override
    public Object invoke(Object item) {
        ((ChannelMenu.Checkable) item).setChecked(Boolean.TRUE.equals(channel.getPrefs().childLock));
        return fa.g_2.a;
    }
}
