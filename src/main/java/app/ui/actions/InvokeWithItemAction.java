/*
 * Turns a one-argument channel callback into a zero-argument action by binding the channel up
 * front; invoking it calls the callback with that channel and returns Unit.
 */
package app.ui.actions;

import channel.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InvokeWithItemAction extends Lambda implements Function0 {
    public final Function1<Channel, Unit> callback;
    public final Channel item;

    public InvokeWithItemAction(final Function1<? super Channel, Unit> callback, final Channel channel) {
        super(0);
        // The unchecked cast stores a callback typed for any supertype of Channel; it is only ever
        // called with a Channel, so the cast holds.
        this.callback = (Function1<Channel, Unit>) callback;
        this.item = channel;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.item);
        return Unit.INSTANCE;
    }
}
