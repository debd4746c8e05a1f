/*
 * Defers a string callback: when invoked with no arguments it hands the current title of the
 * stored ChannelGroup to the callback and returns Unit.
 */
package app.core;

import kotlin.Unit;
import channel.ChannelGroup;
import functions.Function0;
import functions.Function1;
import lambdas.Lambda;

public final class CallbackInvoker extends Lambda implements Function0 {
    public final Function1<String, Unit> callback;
    public final ChannelGroup target;

    @Override
    public final Object invoke() {
        String title = target.title;
        Function1<String, Unit> function1 = callback;
        function1.invoke(title);
        return Unit.INSTANCE;
    }

    public CallbackInvoker(Function1<? super String, Unit> callback, ChannelGroup target) {
        super(0);
        // The cast narrows a callback that accepts any supertype of String; it holds up because
        // invoke only ever passes a String.
        this.callback = (Function1<String, Unit>) callback;
        this.target = target;
    }
}
