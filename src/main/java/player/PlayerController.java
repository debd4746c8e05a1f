package player;

import android.app.Activity;
import android.content.Intent;

import channel.Channel;
import channel.ItemSource;
import playback.PlaybackState;
import studio.daldefen.ottnavigator.PlayerActivity;

/**
 * The live player's controller: the current channel and item, the screen lock, and the entry point
 * that starts playback in the player activity.
 */
public class PlayerController {
    public static final Companion Companion = new Companion();

    /** The request the next PlayerActivity picks up in onCreate. */
    public static volatile PlaybackState pending;

    public final PlayerActivity activity;
    public boolean locked;
    public Channel item;
    public PlaybackState session;
    public PlaybackState current;

    public PlayerController(PlayerActivity activity) {
        this.activity = activity;
    }

    public enum SourceType {
        FILE, HLS, AUTO
    }

    /** Player events; only the ones a listener overrides do anything. */
    public abstract static class Listener implements b5.l1_2.d_2 {
        public void onPlaybackError(Exception error, Throwable cause) {
        }
    }

    public final void setState(PlaybackState state) {
        this.session = state;
        this.current = state;
        this.item = state != null ? state.channel : null;
    }

    public static final class Companion {
        /** The same as play; the name the launch callers use. */
        public final void start(Activity activity, int mode, Channel channel, ItemSource item, Object origin,
                long position, Object extras, boolean restart, boolean fromStart, int flags, int mask) {
            play(activity, mode, channel, item, origin, position, extras, restart, fromStart, flags, mask);
        }

        /**
         * Mode 0 plays the channel live, mode 1 the given archive item. Arguments whose mask bit is
         * set take their defaults (the mask counts from the activity at bit 0).
         */
        public final void play(Activity activity, int mode, Channel channel, ItemSource item, Object origin,
                long position, Object extras, boolean restart, boolean fromStart, int flags, int mask) {
            if (channel != null) {
                app.epg.ChannelLoader.INSTANCE.played(channel);
            }
            if ((mask & 8) != 0) {
                item = null;
            }
            if ((mask & 32) != 0) {
                position = 0L;
            }
            if ((mask & 64) != 0) {
                extras = null;
            }
            if ((mask & 128) != 0) {
                restart = false;
            }
            if ((mask & 256) != 0) {
                fromStart = false;
            }
            if ((mask & 512) != 0) {
                flags = 0;
            }
            if (activity instanceof PlayerActivity) {
                ((PlayerActivity) activity).play(channel, mode == 1 ? item : null, origin, position, restart);
                return;
            }
            PlaybackState state = new PlaybackState(channel, mode == 1 ? item : null, origin);
            state.position = position;
            state.extras = extras;
            state.fromStart = fromStart;
            pending = state;
            Intent intent = new Intent(activity, PlayerActivity.class);
            intent.putExtra("mode", mode);
            intent.putExtra("flags", flags);
            activity.startActivity(intent);
        }
    }
}
