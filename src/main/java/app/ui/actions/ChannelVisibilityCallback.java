/*
 * Callback that receives a ChannelMenu.CheckState and sets its checked state from the channel's
 * key and the defaultChannel setting, which is read again on each call; it returns Unit.
 */
package app.ui.actions;

import androidx.lifecycle.c0_2;
import kotlin.Unit;
import pa.Function1;
import qa.Lambda;
import app.settings.StringSettings;
import app.palette.ChannelMenu;
import channel.Channel;

public final class ChannelVisibilityCallback extends Lambda implements Function1 {
    public final Channel channel;

    @Override
    public final Object invoke(Object obj) {
        ChannelMenu.CheckState type = (ChannelMenu.CheckState) obj;

        type.setChecked(c0_2.b(this.channel.key, StringSettings.defaultChannel.get()));
        return Unit.INSTANCE;
    }

    public ChannelVisibilityCallback(Channel channel) {
        super(1);
        this.channel = channel;
    }
}
