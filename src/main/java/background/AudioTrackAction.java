/*
 * Opens the audio track menu by passing the player session to app.background.PlayerModeOneAction
 * and running it. It always returns Unit.
 */
package background;

import bg.varnalan.tv.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.OttApp;
import studio.daldefen.ottnavigator.PlayerSession;
import tracks.TrackUtils;

/** Opens the player's audio track menu. */
public final class AudioTrackAction extends Lambda implements Function0 {
    public final PlayerSession player;

    public AudioTrackAction(PlayerSession player) {
        // Arity 0 for the Kotlin Lambda base, matching the argument-free invoke.
        super(0);
        this.player = player;
    }

    @Override
    public final Object invoke() {
        // PlayerModeOneAction's result is discarded; Unit is returned instead.
        new app.background.PlayerModeOneAction(player).invoke();
        return Unit.INSTANCE;
    }
}
