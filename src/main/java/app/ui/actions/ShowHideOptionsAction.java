/*
 * When invoked, constructs a ChannelGroupDialog with no group and true in the fifth position. Its
 * callback is a MassHideAction for the same activity and host, and the dialog reference is not
 * kept.
 */
package app.ui.actions;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowHideOptionsAction extends Lambda implements Function0 {
    public ShowHideOptionsAction(Activity activity, ChannelManagerDialog host) { super(0); this.activity = activity; this.host = host; }
    public final Activity activity;
    public final ChannelManagerDialog host;

    @Override
    public final Object invoke() {
        ChannelGroupDialog dialog = new ChannelGroupDialog(this.activity, null, null, new MassHideAction(this.activity, this.host), true, null, 38);
        return Unit.INSTANCE;
    }
}
