/*
 * A no-argument function object that, each time it is invoked, builds an
 * app.background.PlayerModeTwoAction around the held player session, runs it, and returns Unit.
 */
package background;

import bg.varnalan.tv.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.OttApp;
import studio.daldefen.ottnavigator.PlayerSession;
import tracks.TrackUtils;

/** Opens the player's video track menu. */
public final class VideoTrackAction extends Lambda implements Function0 {
    public final PlayerSession player;

    public VideoTrackAction(PlayerSession player) {
        // Arity zero, matching Function0.
        super(0);
        this.player = player;
    }

    @Override
    public final Object invoke() {
        new app.background.PlayerModeTwoAction(player).invoke();
        return Unit.INSTANCE;
    }
}
