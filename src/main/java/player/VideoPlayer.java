package player;

import android.content.Context;
import android.view.SurfaceView;
import android.widget.VideoView;

import channel.Channel;

/**
 * A small preview player drawing into the given VideoView or SurfaceView. onStarted runs once a
 * stream starts playing.
 */
public abstract class VideoPlayer {
    public final Context context;
    public pa.a_2 onStarted;
    public VideoView videoView;
    public SurfaceView surfaceView;
    public boolean muted;

    protected VideoPlayer(Context context) {
        this.context = context;
    }

    public abstract void init();

    public abstract void play(String url, Channel channel);

    public abstract void stop();

    protected final void started() {
        if (onStarted != null) {
            onStarted.k();
        }
    }
}
