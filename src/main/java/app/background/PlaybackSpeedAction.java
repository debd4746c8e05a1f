/*
 * Sets the session's media player speed by wrapping the speed in SpeedParameters; with no player,
 * nothing happens. The double is narrowed to float, so 1.25 stays exact while extra precision is
 * dropped.
 */
package app.background;

public final class PlaybackSpeedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final studio.daldefen.ottnavigator.PlayerSession player;
    public final double speed;

    public PlaybackSpeedAction(studio.daldefen.ottnavigator.PlayerSession playerSession, double speed) {
        super(0);
        this.player = playerSession;
        this.speed = speed;
    }

    @Override
    public final Object invoke() {
        playback.VideoPlayer mc = this.player.mediaPlayer;
        if (mc != null) {
            mc.setPlaybackParameters(new playback.SpeedParameters((float) speed));
        }
        return kotlin.Unit.INSTANCE;
    }
}
