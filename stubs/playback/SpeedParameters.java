// Stand-in for ExoPlayer's PlaybackParameters under a readable name: the playback speed.
package playback;

public final class SpeedParameters {
    public final float speed;

    public SpeedParameters(float speed) {
        this.speed = speed;
    }
}
