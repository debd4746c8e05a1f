/*
 * Plays a channel from whichever screen invoked the action. From MainActivity it starts the player
 * through PlayerStarter, using a PlayTarget built from the channel's group key and its own key.
 * From PlayerActivity it either restarts the current session or plays the new channel in place.
 * Any other activity type does nothing, and Unit is still returned.
 */
package app.ui.actions;

import android.app.Activity;

import java.util.concurrent.Semaphore;

import app.core.PlaybackHelper;
import app.dialogs.PlayTarget;
import app.launch.PlayerStarter;
import channel.Channel;
import channel.ChannelGroup;
import channel.ItemSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class PlayItemAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Channel item;
    public final ItemSource source;

    public PlayItemAction(final Activity activity, final Channel channel, final ItemSource itemSource) {
        super(0);
        this.activity = activity;
        this.item = channel;
        this.source = itemSource;
    }

    @Override
    public final Object invoke() {
        final Activity activity = this.activity;
        final boolean b = activity instanceof MainActivity;
        final Channel item = this.item;
        if (b) {
            final ItemSource source = this.source;
            final ChannelGroup group = item.group;
            // A channel with no group gives a PlayTarget with a null group key.
            PlayerStarter.Companion.start(activity, 1, item, source, new PlayTarget(group != null ? group.key : null, item.key), 0L, null, false, false, 1, 480);
        }
        else if (activity instanceof PlayerActivity) {
            // The session's current item is checked against this channel, and the result picks
            // between restarting the running session and playing this channel with its source.
            final boolean same = androidx.lifecycle.c0_2.b(((PlayerActivity) activity).getSession().item, item);
            final Activity activity2 = this.activity;
            if (same) {
                final Semaphore lock = PlaybackHelper.lock;
                // Restarting reuses the existing session instead of starting the same channel a
                // second time.
                PlaybackHelper.restart(((PlayerActivity) activity2).getSession(), true);
            }
            else {
                ((PlayerActivity) activity2).play(this.item, this.source, null, 0L, true);
            }
        }
        return Unit.INSTANCE;
    }
}
