/*
 * Zero-argument callback that builds a media source from the session's current url, options,
 * extras and item with a fixed SourceType, hands it to the player through Z, then calls c() and
 * x(true). ErrorDialogTask runs it directly or through RunLambdaTask.
 */
package studio.daldefen.ottnavigator;

import b5.t1_2;

import player.MediaSources;
import player.PlayerController;

public final class PreparePlaybackTask extends qa.h_2 implements pa.a_2 {
    public final PlayerSession host;
    public final PlayerController.SourceType type;

    public PreparePlaybackTask(PlayerSession playerSession, PlayerController.SourceType sourceType) {
        super(0);
        this.host = playerSession;
        this.type = sourceType;
    }

    @Override
    public final Object k() {
        PlayerSession playerSession = this.host;
        t1_2 player = playerSession.player;
        if (player != null) {
            fa.d_2 factory = MediaSources.factory;
            // State is read when k runs, not when the task is built, so a deferred run uses the
            // url current at that time.
            player.Z(MediaSources.build(playerSession.context, playerSession.state().url, this.type, null, playerSession.state().sourceOptions, playerSession.state().sourceExtras, playerSession.state().item, null, 136));
        }
        t1_2 player2 = playerSession.player;
        if (player2 != null) {
            player2.c();
        }
        t1_2 player3 = playerSession.player;
        if (player3 != null) {
            player3.x(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
