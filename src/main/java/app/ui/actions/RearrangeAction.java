package app.ui.actions;

import channel.ChannelGroup;
import pa.Function0;
import pa.Function1;

/** Starts moving the group in the list through the caller's move callback. */
public final class RearrangeAction implements Function0<Object> {
    private final Function1 moveCallback;
    private final ChannelGroup group;

    public RearrangeAction(Function1 moveCallback, ChannelGroup group) {
        this.moveCallback = moveCallback;
        this.group = group;
    }

    @Override
    public Object invoke() {
        moveCallback.invoke(group);
        return fa.g_2.a;
    }
}
