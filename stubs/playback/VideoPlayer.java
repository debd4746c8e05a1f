// Stand-in for ExoPlayer's ExoPlayer under a readable name: the renamed stand-in plus speed and seek.
package playback;

public class VideoPlayer extends b5.t1_2 implements PlayerBase {
    public volatile SpeedParameters parameters = new SpeedParameters(1.0f);

    public void setPlaybackParameters(SpeedParameters parameters) {
        this.parameters = parameters;
    }

    @Override
    public void seekTo(long positionMs) {
        n(positionMs);
    }
}
