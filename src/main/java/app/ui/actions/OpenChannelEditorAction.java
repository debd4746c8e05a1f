/*
 * Creates a ChannelManager for the stored activity and channel each time it is invoked. The new
 * object is not kept, so any effect comes from its constructor.
 */
package app.ui.actions;

import android.app.Activity;

import channel.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenChannelEditorAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Channel channel;

    public OpenChannelEditorAction(Activity activity, Channel channel) {
        super(0);
        this.activity = activity;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        new ChannelManager(activity, channel);
        return Unit.INSTANCE;
    }
}
