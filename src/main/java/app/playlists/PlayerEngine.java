/*
 * Holds what every live player engine shares with the player activity: the host, whose views
 * supply the container, loading indicator and context; the surface the video draws on; and the
 * decoded picture's size and sample aspect. Subclasses supply the playback calls, and once the
 * visible size and sample aspect fields are set, applyVideoLayout sizes the surface from them.
 * mainSurface reuses the host's surface through a weak reference and only creates and adds a new
 * one when that reference is empty or cleared.
 */
package app.playlists;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import app.displaymode.PlayerHost;
import app.media2.StreamInfo;
import app.media2.TrackInfo;

/**
 * Base of the live player engines: the host, the video surface and its size, the decoded video
 * geometry, and the calls the player activity makes on any engine.
 */
public abstract class PlayerEngine {
    public final PlayerHost host;
    public final FrameLayout container;
    public final SurfaceView videoSurface;
    public int surfaceWidth;
    public int surfaceHeight;
    public String codecName;
    public int videoWidth;
    public int videoHeight;
    public int visibleWidth;
    public int visibleHeight;
    /**
     * The sample aspect starts at 1:1, meaning square pixels, so the layout stays correct until a
     * real ratio is known.
     */
    public int sarNum = 1;
    public int sarDen = 1;
    public boolean buffering;
    public boolean pauseRequested;

    public PlayerEngine(PlayerHost host, SurfaceView videoSurface) {
        this.host = host;
        this.container = host.views.getValue().container;
        this.videoSurface = videoSurface;
        // The container size is read once here, so it is zero if the container has not been laid
        // out yet.
        this.surfaceWidth = container.getWidth();
        this.surfaceHeight = container.getHeight();
    }

    /** The host's main video surface, made to fill the container when there is none yet. */
    public static SurfaceView mainSurface(PlayerHost host) {
        PlayerHost.Views views = host.views.getValue();
        SurfaceView surface = views.mainSurfaceRef != null ? (SurfaceView) views.mainSurfaceRef.get() : null;
        if (surface == null) {
            surface = new SurfaceView(views.context);
            views.container.addView(surface, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
            // Held weakly, so once the container drops the surface it can be collected, and the
            // next call builds a fresh one.
            views.mainSurfaceRef = new java.lang.ref.WeakReference<>(surface);
        }
        return surface;
    }

    public void setBuffering(boolean buffering) {
        this.buffering = buffering;
        PlayerHost.Views views = host.views.getValue();
        views.loadingView.setVisibility(buffering ? View.VISIBLE : View.GONE);
    }

    /** Fits the video surface into the container keeping the picture's aspect ratio. */
    public void applyVideoLayout() {
        int width = container.getWidth();
        int height = container.getHeight();
        // Nothing is laid out until both the picture and the container have a positive size, which
        // also keeps the aspect division from dividing by zero.
        if (visibleWidth <= 0 || visibleHeight <= 0 || width <= 0 || height <= 0) {
            return;
        }
        // A zero sample denominator is treated as 1; for example, a visible size of 720x576 with
        // sample aspect 16:15 gives 720*16/15/576 = 1.333.
        double aspect = (double) visibleWidth * sarNum / (sarDen > 0 ? sarDen : 1) / visibleHeight;
        int w = width;
        // Fills the width first; in a 1920x1080 container with aspect 1.333 the height would be
        // 1440, so it is capped at 1080 and the width becomes 1440.
        int h = (int) Math.round(width / aspect);
        if (h > height) {
            h = height;
            w = (int) Math.round(height * aspect);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h, android.view.Gravity.CENTER);
        videoSurface.setLayoutParams(lp);
    }

    public void setPaused(boolean pause) {
        this.pauseRequested = pause;
    }

    public void resume(boolean retry) {
        this.pauseRequested = false;
        if (retry) {
            // A retrying resume is counted on the host, so the count keeps growing across engines
            // that share it.
            host.retryCount++;
        }
    }

    public abstract long getPosition();

    public abstract long getAudioDelay();

    public abstract double getPlaybackRate();

    public abstract int getBufferingPercent();

    public abstract int getState();

    public abstract boolean isPaused();

    public abstract void ensurePlayer();

    public abstract void seekTo(long time);

    public abstract void reload(String uri);

    public abstract void setAudioDelay(long delay);

    public abstract void setPlaybackRate(double rate);

    public abstract StreamInfo getStreamInfo();

    public abstract double getFrameRate();

    public abstract void stopPlayback();

    public abstract void release();

    public abstract boolean open(String uri);

    public abstract void applyVolume();

    public abstract void stop();

    public abstract void toggleMute();

    public abstract void selectTrack(int trackType, int id);

    public abstract boolean hasPlayer();

    public abstract boolean configure(PlayerHost host);

    public abstract List<TrackInfo> getTracks(int trackType);
}
