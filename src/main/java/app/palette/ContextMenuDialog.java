package app.palette;

import android.app.Activity;

import channel.Channel;
import playback.PlaybackState;
import player.PlayerController;

/**
 * The player's context menu for a channel and a playback session. Mask bit 4 leaves the channel
 * at its default (the channel playing), bit 8 the session (the controller's own).
 */
public final class ContextMenuDialog {
    public final PlayerController controller;
    public final int kind;
    public final Channel channel;
    public final PlaybackState session;

    public ContextMenuDialog(PlayerController controller, int kind, Channel channel, PlaybackState session, int mask) {
        if ((mask & 4) != 0) {
            channel = controller.item;
        }
        if ((mask & 8) != 0) {
            session = controller.session;
        }
        this.controller = controller;
        this.kind = kind;
        this.channel = channel;
        this.session = session;
    }

    /** Shows the player menu over the activity. */
    public final void show(Activity activity) {
        new PlayerMenu(controller).show(activity);
    }
}
