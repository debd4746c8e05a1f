/*
 * Invoking this callback calls DialogHelper.requestPermission with the stored activity and two
 * newly built actions. The first is a ChannelMoveAction2 carrying the activity, the three
 * callbacks and the channel. The second is a RenameChannelAction4 carrying the channel and
 * onComplete. Both actions share onComplete, so either path can report completion through it.
 */
package app.ui.actions;

import android.app.Activity;
import app.core.DialogHelper;
import app.palette.ChannelMenu;
import channel.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityPermissionAction extends Lambda implements Function0 {

    public final Channel config;
    public final Activity activity;
    public final Function0<Unit> onComplete;
    public final Function1<Channel, Unit> onItem;
    public final Function1<ChannelMenu, Unit> onError;

    /**
     * The third argument is stored in onItem and the fourth in onError, whatever the parameter
     * names say.
     */
    public ActivityPermissionAction(Activity activity, Function0 function0, Function1 onError, Function1 function1, Channel channel) {
        super(0);
        this.activity = activity;
        this.config = channel;
        this.onComplete = function0;
        this.onItem = onError;
        this.onError = function1;
    }

    @Override
    public final Object invoke() {
        boolean enabled = DialogHelper.enabled;
        Activity activity = this.activity;
        Channel channel = this.config;
        Function0 onComplete = this.onComplete;
        Function1 onError = this.onItem;
        Function1 errorCallback = this.onError;
        // Argument order matters here: the move action comes second and the rename action third,
        // matching what requestPermission expects.
        DialogHelper.requestPermission(activity, new ChannelMoveAction2(activity, pa.Function0.of(onComplete), pa.Function1.of(onError), pa.Function1.of(errorCallback), channel), new RenameChannelAction4(channel, pa.Function0.of(onComplete)));
        return Unit.INSTANCE;
    }
}
