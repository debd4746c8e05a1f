// Stand-in for ExoPlayer's ExoPlayer under its renamed name: keeps the player state; plays nothing.
package b5;

public class t1_2 extends e {
    private final java.util.List<l1_2.d_2> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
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

    /** Lets go of the media and the listeners; the player is not used again. */
    public void release() {
        j(true);
        listeners.clear();
    }

    public void Z(Object mediaSource) {
        this.mediaSource = mediaSource;
    }

    public void c() {
        prepared = true;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            for (l1_2.d_2 listener : listeners) {
                listener.W(3, playWhenReady);
            }
        });
    }

    /** Test hook: the stream reached its end (state 4). */
    public void ended() {
        post(listener -> listener.W(4, playWhenReady));
    }

    /** Test hook: playback failed. */
    public void error(Exception error) {
        post(listener -> listener.onPlaybackError(error, null));
    }

    private void post(java.util.function.Consumer<l1_2.d_2> event) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listeners.forEach(event));
    }

    public void addListener(l1_2.d_2 listener) {
        listeners.add(listener);
    }
}
