/*
 * Forwards to ManageChannelMenu.show with the stored activity, onDone, onEdit, onDelete and
 * channel, each unchanged, and returns Unit. The constructor takes the channel last but stores it
 * first, so call sites must pass activity, onDone, onEdit, onDelete and channel in that order.
 */
package app.ui.actions;

import android.app.Activity;

import kotlin.Unit;
import pa.Function0;
import pa.Function1;
import qa.Lambda;
import app.palette.ChannelMenu;
import channel.Channel;

public final class ShowManageAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Channel channel;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onEdit;
    public final Function1<ChannelMenu, Unit> onDelete;

    /**
     * Raw Function0 and Function1 parameters mean that swapping the two Function1 arguments at a
     * call site still compiles.
     */
    public ShowManageAction(Activity activity, Function0 function0, Function1 function1, Function1 function12, Channel channel) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = function0;
        this.onEdit = function1;
        this.onDelete = function12;
    }

    @Override
    public final Object invoke() {
        Function1<Channel, Unit> function1 = this.onEdit;
        Function1<ChannelMenu, Unit> function12 = this.onDelete;
        ManageChannelMenu.show(this.activity, this.onDone, function1, function12, this.channel);
        return Unit.INSTANCE;
    }
}
