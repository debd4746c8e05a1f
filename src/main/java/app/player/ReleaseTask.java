/*
 * Releases one captured MediaPlayer when invoked. VlcPlayer.release queues it through
 * AppState.runAsync after it has detached and stopped that player.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.videolan.libvlc.MediaPlayer;

public final class ReleaseTask extends Lambda implements Function0 {
    public final MediaPlayer player;

    @Override
    public final Object invoke() {
        this.player.release();
        return Unit.INSTANCE;
    }

    public ReleaseTask(MediaPlayer player) {
        super(0);
        this.player = player;
    }
}
