package studio.daldefen.ottnavigator;

import android.content.Context;
import android.widget.SeekBar;

import app.playlist2.PlaylistNode;

/** Parts of the player screen that its callbacks hold on to. */
public final class PlayerScreen {
    private PlayerScreen() {
    }

    /** The volume bar: its progress is the music stream's volume index. */
    public static final class VolumeSlider {
        public final SeekBar bar;

        public VolumeSlider(Context context) {
            bar = new SeekBar(context);
        }
    }

    /** What the screen resolved for the current stream: the first matching node. */
    public static final class SessionState {
        public PlaylistNode matched;
    }
}
