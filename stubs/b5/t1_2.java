// Stand-in for ExoPlayer's ExoPlayer under its renamed name: keeps the player state; plays nothing.
package b5;

public class t1_2 extends e {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public volatile boolean playWhenReady;
    public volatile boolean prepared;
    public volatile Object mediaSource;
    public volatile long duration = TIME_UNSET;

    public boolean f() {
        return playWhenReady;
    }

    public void x(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public long getDuration() {
        return duration;
    }

    public void j(boolean reset) {
        prepared = false;
        if (reset) {
            mediaSource = null;
            position = 0L;
        }
    }

    public void Z(Object mediaSource) {
        this.mediaSource = mediaSource;
    }

    public void c() {
        prepared = true;
    }
}
