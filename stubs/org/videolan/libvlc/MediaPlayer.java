// Stand-in for org.videolan.libvlc.MediaPlayer: keeps player state and posts its events on the main looper; plays nothing.
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import org.videolan.libvlc.interfaces.AbstractVLCEvent;
import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.interfaces.IVLCVout;

import java.util.ArrayList;
import java.util.List;

public class MediaPlayer {
    /**
     * Fixed size reported by attachViews; the library takes it from the decoded stream.
     */
    public static int videoWidth = 1920;
    public static int videoHeight = 1080;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final VideoOutput vout = new VideoOutput();
    public final LibVLC libVLC;
    private volatile EventListener listener;
    public volatile Media media;
    public volatile boolean playing;
    public volatile boolean released;
    public volatile long time;
    public volatile long audioDelay;
    public volatile float rate = 1.0f;
    public volatile int volume = 100;
    public volatile int audioTrack = -1;
    public volatile int videoTrack = -1;
    public volatile int spuTrack = -1;
    public volatile IMedia.VideoTrack currentVideoTrack;
    public volatile TrackDescription[] audioTracks;
    public volatile TrackDescription[] videoTracks;
    public volatile TrackDescription[] spuTracks;

    public MediaPlayer(LibVLC libVLC) {
        this.libVLC = libVLC;
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public void play() {
        // Nothing is decoded here, unlike the library: four events are queued at once, with
        // buffering at 100 and Vout reporting one output.
        playing = true;
        post(Event.Opening, 0, 0f);
        post(Event.Buffering, 0, 100f);
        post(Event.Playing, 0, 0f);
        post(Event.Vout, 1, 0f);
    }

    public void pause() {
        playing = false;
        post(Event.Paused, 0, 0f);
    }

    public void stop() {
        playing = false;
        post(Event.Stopped, 0, 0f);
    }

    /**
     * Frees no native resources, unlike the library; clearing the listener and setting released
     * also drops events already queued by post.
     */
    public void release() {
        playing = false;
        released = true;
        listener = null;
    }

    /** Test hook: the stream ended. */
    public void endReached() {
        playing = false;
        post(Event.EndReached, 0, 0f);
    }

    /** Test hook: playback failed. */
    public void encounteredError() {
        playing = false;
        post(Event.EncounteredError, 0, 0f);
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getTime() {
        return time;
    }

    /**
     * Time never advances here; this only stores it and posts TimeChanged, where the library
     * seeks.
     */
    public void setTime(long time) {
        this.time = time;
        post(Event.TimeChanged, time, 0f);
    }

    public long getAudioDelay() {
        return audioDelay;
    }

    public void setAudioDelay(long delay) {
        this.audioDelay = delay;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public IMedia.VideoTrack getCurrentVideoTrack() {
        return currentVideoTrack;
    }

    public TrackDescription[] getAudioTracks() {
        return audioTracks;
    }

    public TrackDescription[] getVideoTracks() {
        return videoTracks;
    }

    public TrackDescription[] getSpuTracks() {
        return spuTracks;
    }

    public void setAudioTrack(int id) {
        this.audioTrack = id;
    }

    public void setVideoTrack(int id) {
        this.videoTrack = id;
    }

    public void setSpuTrack(int id) {
        this.spuTrack = id;
    }

    private void post(int type, long arg1, float argf1) {
        Event event = new Event(type, arg1, argf1);
        mainHandler.post(() -> {
            EventListener l = listener;
            if (l != null && !released) {
                l.onEvent(event);
            }
        });
    }

    public interface EventListener {
        void onEvent(AbstractVLCEvent event);
    }

    public static class Event extends AbstractVLCEvent {
        public static final int MediaChanged = 0x100;
        public static final int Opening = 0x102;
        public static final int Buffering = 0x103;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int EndReached = 0x109;
        public static final int EncounteredError = 0x10a;
        public static final int TimeChanged = 0x10b;
        public static final int PositionChanged = 0x10c;
        public static final int SeekableChanged = 0x10d;
        public static final int PausableChanged = 0x10e;
        public static final int LengthChanged = 0x111;
        public static final int Vout = 0x112;
        public static final int ESAdded = 0x114;
        public static final int ESDeleted = 0x115;
        public static final int ESSelected = 0x116;

        public Event(int type, long arg1, float argf1) {
            super(type, arg1, argf1);
        }

        public int getEsChangedType() {
            return (int) arg1;
        }

        public boolean getSeekable() {
            return arg1 != 0;
        }

        public boolean getPausable() {
            return arg1 != 0;
        }

        public float getBuffering() {
            return argf1;
        }
    }

    public static class TrackDescription {
        public final int id;
        public final String name;

        public TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private final class VideoOutput implements IVLCVout {
        private final List<Callback> callbacks = new ArrayList<>();
        private SurfaceView videoView;
        private SurfaceView subtitlesView;
        private boolean attached;

        @Override
        public void setVideoView(SurfaceView view) {
            videoView = view;
        }

        @Override
        public void setSubtitlesView(SurfaceView view) {
            subtitlesView = view;
        }

        /**
         * Ignores the size, unlike the library, which passes it to the video output.
         */
        @Override
        public void setWindowSize(int width, int height) {
        }

        @Override
        public void addCallback(Callback callback) {
            callbacks.add(callback);
        }

        @Override
        public void removeCallback(Callback callback) {
            callbacks.remove(callback);
        }

        @Override
        public void attachViews(OnNewVideoLayoutListener layoutListener) {
            // Surface callbacks run synchronously, then one videoWidth by videoHeight layout with
            // a 1:1 aspect is posted and skipped if detachViews runs first.
            attached = true;
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onSurfacesCreated(this);
            }
            int w = videoWidth;
            int h = videoHeight;
            mainHandler.post(() -> {
                if (attached) {
                    layoutListener.onNewVideoLayout(this, w, h, w, h, 1, 1);
                }
            });
        }

        @Override
        public void detachViews() {
            attached = false;
            videoView = null;
            subtitlesView = null;
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onSurfacesDestroyed(this);
            }
        }

        @Override
        public boolean areViewsAttached() {
            return attached;
        }
    }
}
