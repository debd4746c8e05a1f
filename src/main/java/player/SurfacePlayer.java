/*
 * init makes the MediaPlayer and its prepared listener; play resets it, sets the source and
 * display and prepares asynchronously, after which the listener applies the volume, starts and
 * calls started. play and stop do nothing before init.
 */
package player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import channel.Channel;

/** Plays the preview with the platform's MediaPlayer onto a SurfaceView. */
public class SurfacePlayer extends VideoPlayer {
    public MediaPlayer mediaPlayer;

    public SurfacePlayer(Context context) {
        super(context);
    }

    protected float volume() {
        return muted ? 0f : 1f;
    }

    @Override
    public void init() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.setVolume(volume(), volume());
            mp.start();
            started();
        });
    }

    @Override
    public void play(String url, Channel channel) {
        if (mediaPlayer == null) {
            return;
        }
        try {
            // reset returns the player to idle, which setDataSource requires after an earlier
            // stream.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(context, Uri.parse(url));
            if (surfaceView != null) {
                mediaPlayer.setDisplay(surfaceView.getHolder());
            }
            mediaPlayer.prepareAsync();
        } catch (java.io.IOException | IllegalStateException e) {
            // Failures are logged rather than thrown, leaving the player unprepared.
            app.common.AppConstants.logError(null, e);
        }
    }

    @Override
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }
}
