/*
 * Function applied to a ChannelMenu entry that passes the channel's EPG preference flag and
 * Boolean.TRUE to c0_2.b and uses the result as the entry's checked state.
 */
package app.ui.actions;

import app.palette.ChannelMenu;
import channel.Channel;
import kotlin.Unit;
import pa.Function1;
import qa.Lambda;

public final class EnabledStateSetter extends Lambda implements Function1 {
    public final Channel channel;

    public EnabledStateSetter(Channel channel) {
        super(1);
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ChannelMenu.Entry) obj).setChecked(androidx.lifecycle.c0_2.b(this.channel.getEpg().flag, Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
