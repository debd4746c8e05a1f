package app.displaymode;

import android.app.Activity;

import channel.Channel;
import channel.ItemSource;
import playback.PlaybackSource;
import player.PlayerController;

/**
 * Starts the player for a channel (mode 0 live, 1 archive item); the player controller does the work.
 */
public final class PlayerLauncher {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void launch(Activity activity, int mode, Channel channel, ItemSource item, PlaybackSource source, long position,
                Object extras, boolean z1, boolean z2, int flags, int mask) {
            PlayerController.Companion.play(activity, mode, channel, item, source, position, extras, z1, z2, flags, mask);
        }
    }
}
