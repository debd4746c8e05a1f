/*
 * Shared function that calls onRelease on the EpgSourceRegistry.Listener it receives and returns
 * Unit; any other argument type fails the cast.
 */
package app.background;

import app.epg.EpgSourceRegistry;
import kotlin.Unit;
import pa.Function1;
import qa.Lambda;

public final class CloseCallback extends Lambda implements Function1 {
    public static final CloseCallback INSTANCE = new CloseCallback();

    public CloseCallback() {
        super(1);
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        ((EpgSourceRegistry.Listener) obj).onRelease();
        return Unit.INSTANCE;
    }
}
