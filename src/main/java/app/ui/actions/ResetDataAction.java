/*
 * Deferred call to showGuarded on a ChannelManagerDialog with a fixed activity.
 */
package app.ui.actions;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetDataAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChannelManagerDialog $manager;
    public final Activity $activity;

    /**
     * The activity comes first and the dialog second, as $outer, the reverse of the field order.
     */
    public ResetDataAction(Activity activity, ChannelManagerDialog $outer) {
        super(0);
        this.$manager = $outer;
        this.$activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.$manager.showGuarded(this.$activity);
        return Unit.INSTANCE;
    }
}
