/*
 * Wraps a Recorder's reset as a no-argument function, calling reset on the recorder captured at
 * construction each time it is invoked and returning Unit.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetSessionAction extends Lambda<Object> implements Function0<Object> {
    public final /* synthetic */ Recorder $owner;

    public ResetSessionAction(Recorder recorder) {
        super(0);
        this.$owner = recorder;
    }

    @Override // Function0
    public Object invoke() {
        this.$owner.reset();
        return Unit.INSTANCE;
    }
}
