/*
 * init builds the LibVLC instance and player, attaches the SurfaceView if already set, and reports
 * started on the Playing event; play sets the volume and media, then plays. Calls before init do
 * nothing.
 */
package player;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

import channel.Channel;

/** Plays the preview with LibVLC onto a SurfaceView. */
public final class VodPlayer extends VideoPlayer {
    public LibVLC libVlc;
    public MediaPlayer mediaPlayer;

    public VodPlayer(Context context) {
        super(context);
    }

    @Override
    public void init() {
        libVlc = new LibVLC(context, new ArrayList<>());
        mediaPlayer = new MediaPlayer(libVlc);
        mediaPlayer.setEventListener(event -> {
            if (event.type == MediaPlayer.Event.Playing) {
                started();
            }
        });
        // The view must be set before init; one set later is not attached.
        if (surfaceView != null) {
            mediaPlayer.getVLCVout().setVideoView(surfaceView);
            mediaPlayer.getVLCVout().attachViews(null);
        }
    }

    @Override
    public void play(String url, Channel channel) {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setVolume(muted ? 0 : 100);
        Media media = new Media(libVlc, Uri.parse(url));
        mediaPlayer.setMedia(media);
        // The player keeps its own reference to the media, so this one can be released at once.
        media.release();
        mediaPlayer.play();
    }

    @Override
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }
}
