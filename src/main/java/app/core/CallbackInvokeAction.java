/*
 * Pairs a callback with one Channel so that k, called later without arguments, passes that stored
 * channel to the callback's b method and returns Unit.INSTANCE.
 */
package app.core;

import channel.Channel;
import kotlin.Unit;
import pa.a_2;
import pa.l_2;
import qa.h_2;

public final class CallbackInvokeAction extends h_2 implements a_2 {
    public final l_2<Channel, Unit> callback;

    public final Channel item;

    public CallbackInvokeAction(l_2<? super Channel, Unit> callback, Channel item) {
        super(0);
        this.callback = (l_2<Channel, Unit>) callback;
        this.item = item;
    }

    @Override
    public final Object k() {
        this.callback.b(this.item);
        return Unit.INSTANCE;
    }
}
