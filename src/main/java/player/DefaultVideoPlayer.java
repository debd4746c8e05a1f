/*
 * Once init has set the prepared listener, play hands the URL to the VideoView, which starts and
 * reports started when prepared; with no videoView every call does nothing.
 */
package player;

import android.content.Context;
import android.net.Uri;

import channel.Channel;

/** Plays the preview with the platform's VideoView. */
public final class DefaultVideoPlayer extends VideoPlayer {
    public DefaultVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public void init() {
        if (videoView == null) {
            return;
        }
        videoView.setOnPreparedListener(mp -> {
            // muted is read only when the stream is prepared, so changing it later does not change
            // this stream's volume.
            float volume = muted ? 0f : 1f;
            mp.setVolume(volume, volume);
            videoView.start();
            started();
        });
    }

    @Override
    public void play(String url, Channel channel) {
        if (videoView != null) {
            videoView.setVideoURI(Uri.parse(url));
        }
    }

    @Override
    public void stop() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }
}
