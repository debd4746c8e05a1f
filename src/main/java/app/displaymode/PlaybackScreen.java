package app.displaymode;

import android.app.Activity;

import channel.Channel;
import channel.ItemSource;
import player.PlayerController;

/** Opens the player screen for a channel; mode 0 plays live, 1 the given archive item. */
public final class PlaybackScreen {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void open(Activity activity, int mode, Channel channel, ItemSource item, Object origin, long position,
                Object extras, boolean restart, boolean fromStart, int flags, int mask) {
            PlayerController.Companion.play(activity, mode, channel, item, origin, position, extras, restart, fromStart, flags, mask);
        }
    }
}
