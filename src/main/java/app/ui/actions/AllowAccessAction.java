package app.ui.actions;

import android.app.Activity;

import channel.Channel;
import pa.Function0;

/** Lifts the access restriction of a channel, after the PIN when editing is restricted. */
public final class AllowAccessAction implements Function0<Object> {
    private final Activity activity;
    private final Channel channel;

    public AllowAccessAction(Activity activity, Channel channel) {
        this.activity = activity;
        this.channel = channel;
    }

    @Override
    public Object invoke() {
        return new ItemEditAction(activity, channel).invoke();
    }
}
