package app.player;

import app.widgets.ChannelItem;
import channel.Channel;
import channel.ItemSource;

/**
 * One panel of the studio screen: a channel place, the archive entry it plays (null for live) and
 * the panel's player. Only the active panel is heard; the others play muted.
 */
public class PlayerPanel extends ChannelItem {
    public final ItemSource archiveItem;
    public final Player player = new Player();

    public PlayerPanel(Channel channel, ItemSource archiveItem) {
        super(channel);
        this.archiveItem = archiveItem;
    }

    public final Player getPlayer() {
        return player;
    }

    /** The panel's audio: a volume scale from 0 (muted) to 1 (full). */
    public static final class Player {
        public float volume = 1.0f;

        public final void setVolume(float volume) {
            this.volume = Math.max(0.0f, Math.min(1.0f, volume));
        }

        public final boolean isMuted() {
            return volume == 0.0f;
        }
    }
}
