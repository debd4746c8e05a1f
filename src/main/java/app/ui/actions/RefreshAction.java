/*
 * Each time it is invoked, calls refresh on the captured Recorder and returns Unit.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function0 {
    public RefreshAction(Recorder manager) { super(0); this.manager = manager; }
    public final Recorder manager;

    @Override
    public final Object invoke() {
        this.manager.refresh();
        return Unit.INSTANCE;
    }
}
