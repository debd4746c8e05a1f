/*
 * Zero-argument callback that releases the stored playlist dialog through PlaylistDialog.release
 * and returns Unit.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReleaseAction extends Lambda implements Function0 {
    public final PlaylistDialog owner;

    public ReleaseAction(final PlaylistDialog owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        PlaylistDialog.release(this.owner);
        return Unit.INSTANCE;
    }
}
