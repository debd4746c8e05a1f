/*
 * Static entry point that opens a channel's options menu through PlaybackLauncher.play, where bits
 * 4, 8 and 16 of mask drop onDone, onChanged and onMenu.
 */
package app.ui.actions;

import android.app.Activity;

import channel.Channel;

/** Opens a channel's options menu, as PlaybackLauncher.play. */
public final class PlaylistUtils {

    private PlaylistUtils() {
    }

    public static void openChannel(int mask, Activity activity, Object onDone, Object onChanged, Object onMenu, Channel channel) {
        PlaybackLauncher.play(mask, activity, onDone, onChanged, onMenu, channel);
    }
}
