/*
 * Zero-argument action that shows the channel manager dialog for the stored activity through its
 * showGuarded method, returning Unit.
 */
package app.ui.actions;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogAction extends Lambda implements Function0 {
    public final ChannelManagerDialog manager;
    public final Activity activity;

    public ShowDialogAction(final Activity activity, final ChannelManagerDialog channelManagerDialog) {
        super(0);
        this.manager = channelManagerDialog;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.manager.showGuarded(this.activity);
        return Unit.INSTANCE;
    }
}
