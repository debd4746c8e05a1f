/*
 * Casts its argument to a CloudSync.Listener, calls that listener's onChanged method and returns
 * Unit. Any other argument type fails the cast with ClassCastException, and the KeyDecoder.decode
 * result is unused.
 */
package app.background;

import kotlin.Unit;
import codec.KeyDecoder;
import data.CloudSync;
import functions.Function1;
import runtime.Lambda;

public final class ListenerInvokeLambda extends Lambda implements Function1 {
    public static final ListenerInvokeLambda INSTANCE = new ListenerInvokeLambda();

    public ListenerInvokeLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        CloudSync.Listener listener = (CloudSync.Listener) o;
        KeyDecoder.decode(-7148192160712478208L);
        listener.onChanged();
        return Unit.INSTANCE;
    }
}
