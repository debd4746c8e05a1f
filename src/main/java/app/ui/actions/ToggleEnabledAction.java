/*
 * Sets a menu item's checked state to the negation of a helper call that compares the channel's
 * EPG enabled value with Boolean.TRUE. It returns Unit.
 */
package app.ui.actions;

import app.palette.ChannelMenu;
import channel.Channel;
import kotlin.Unit;
import pa.Function1;
import qa.Lambda;

public final class ToggleEnabledAction extends Lambda implements Function1 {
    public final Channel channel;

    @Override
    public final Object invoke(Object obj) {
        ChannelMenu.Item item = (ChannelMenu.Item) obj;
        item.setChecked(!androidx.lifecycle.c0_2.b(channel.getEpg().enabled, Boolean.TRUE));
        return Unit.INSTANCE;
    }

    public ToggleEnabledAction(Channel channel) {
        super(1);
        this.channel = channel;
    }
}
