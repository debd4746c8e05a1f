/*
 * Stores an activity, a channel and three callbacks, and when k runs passes them all to
 * PlaybackLauncher.launch. RunEditorTask makes the same call from a Runnable and logs any
 * exception, but here exceptions propagate to the caller.
 */
package app.ui.actions;

import android.app.Activity;
import channel.Channel;
import app.palette.ChannelMenu;

public final class RunEditorAction extends qa.h_2 implements pa.a_2 {
    public final Channel channel;
    public final Activity activity;
    public final pa.a_2<kotlin.Unit> onDone;
    public final pa.l_2<Channel, kotlin.Unit> onSave;
    public final pa.l_2<ChannelMenu, kotlin.Unit> onError;

    @Override
    public final Object k() {
        PlaybackLauncher.launch(activity, onDone, onSave, onError, channel);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The channel comes last here, which differs from both the field order and launch's argument
     * order.
     */
    public RunEditorAction(Activity activity, pa.a_2 onDone, pa.l_2 onSave, pa.l_2 onError, Channel channel) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
        this.onSave = onSave;
        this.onError = onError;
    }
}
