/*
 * Runnable version of the PlaybackLauncher.launch call. run forwards the stored activity,
 * callbacks and channel. Any Exception thrown by launch is passed to AppConstants.logError instead
 * of escaping whatever runs the task.
 */
package app.ui.actions;

import android.app.Activity;
import channel.Channel;
import common.AppConstants;

public final class RunEditorTask implements Runnable {
    public final Channel channel;
    public final Activity activity;
    public final pa.a_2 onDone;
    public final pa.l_2 onSave;
    public final pa.l_2 onError;

    @Override
    public final void run() {
        try {
            Channel channel = this.channel;
            PlaybackLauncher.launch(this.activity, this.onDone, this.onSave, this.onError, channel);
        } catch (Exception e) {
            fa.d_2 logger = AppConstants.logger;
            AppConstants.logError(null, e);
        }
    }

    /**
     * Unlike RunEditorAction, this constructor takes the channel first.
     */
    public RunEditorTask(Channel channel, Activity activity, pa.a_2 onDone, pa.l_2 onSave, pa.l_2 onError) {
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
        this.onSave = onSave;
        this.onError = onError;
    }
}
