/*
 * Plays the next episode chosen from the auto-start prompt. It records the selection with the VOD
 * state and then asks the player session to play that episode with both flags set.
 */
package app.background;

import app.epg.AppState;
import app.playlist2.PlaylistNode;
import kotlin.Unit;
import functions.Function0;
import lambdas.Lambda;
import studio.daldefen.ottnavigator.PlayerSession;

public final class PlayNextEpisodeAction extends Lambda implements Function0 {
    public final PlaylistNode episode;
    public final PlayerSession player;

    @Override
    public final Object invoke() {
        // The selection is recorded before playback starts, so VOD state already points at this
        // episode when play() runs.
        AppState.vod.onEpisodeSelected(this.episode);
        this.player.play(this.episode, true, true);
        return Unit.INSTANCE;
    }

    public PlayNextEpisodeAction(PlaylistNode playlistNode, PlayerSession playerSession) {
        super(0);
        this.episode = playlistNode;
        this.player = playerSession;
    }
}
