/*
 * Invoking this zero-argument callback hands the stored activity to DialogHelper.requestPermission
 * along with two things: the onDone callback, and a new MoveChannelAction built from the activity,
 * the list provider, both callbacks and the channel group. A fresh MoveChannelAction is built on
 * each call, and the call returns Unit.
 */
package app.ui.actions;

import android.app.Activity;
import app.core.DialogHelper;
import channel.ChannelGroup;
import channel.Channel;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ActivityLaunchAction extends Lambda implements Function0 {
    
    
    public final ChannelGroup config;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Lazy<List<Channel>> listProvider;
    public final Function0<Unit> onFail;

    /**
     * The ChannelDeleteAction argument becomes onDone, and the lazy argument becomes listProvider.
     */
    public ActivityLaunchAction(Activity activity, fa.d_2 lazy, ChannelDeleteAction channelDeleteAction, Function0 function0, ChannelGroup channelGroup) {
        super(0);
        this.activity = activity;
        this.onDone = channelDeleteAction;
        this.config = channelGroup;
        this.listProvider = lazy;
        this.onFail = function0;
    }

    @Override
    public final Object invoke() {
        boolean enabled = DialogHelper.enabled;
        Function0 onDone = this.onDone;
        // onDone goes to requestPermission directly and is also wrapped inside the
        // MoveChannelAction, so both paths end in the same callback.
        DialogHelper.requestPermission(this.activity, onDone, new MoveChannelAction(this.activity, fa.Lazy.of(this.listProvider), pa.Function0.of(this.onDone), pa.Function0.of(this.onFail), this.config));
        return Unit.INSTANCE;
    }
}
