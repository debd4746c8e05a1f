/*
 * Defers a launch. Invoking it passes a fixed first argument, the stored activity, three nulls and
 * the stored channel to PlaybackLauncher.launchMode, then returns Unit.
 */
package app.ui.actions;

import android.app.Activity;

import channel.Channel;
import kotlin.Unit;
import pa.Function0;
import qa.Lambda;

public final class ChannelEditPromptAction extends Lambda implements Function0 {
    public final Channel channel;
    public final Activity activity;

    @Override
    public final Object invoke() {
        PlaybackLauncher.launchMode(28, this.activity, null, null, null, this.channel);
        return Unit.INSTANCE;
    }

    public ChannelEditPromptAction(Activity activity, Channel channel) {
        super(0);
        this.channel = channel;
        this.activity = activity;
    }
}
