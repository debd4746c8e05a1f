/*
 * Adapts a libVLC MediaPlayer to the PlayerEngine interface. The constructor prepares a main
 * surface and an overlay surface and hides the loading, error, poster and logo views. It then
 * loads LibVLC asynchronously, and until the callback arrives libVlc is null, so open, reload and
 * seekTo do nothing and open returns false. open builds a new MediaPlayer, attaches the views and
 * hands the swap to OpenTask. libVLC events then update state, bufferingPercent, paused and
 * pausable, which the getters return. release, stopPlayback and OpenTask do their player work
 * inside tasks passed to AppState.runAsync.
 */
package app.player;

import android.graphics.PixelFormat;
import android.net.Uri;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.cast.e0_2;

import app.epg.AppState;
import app.epg.SettingsManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import tuples.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import pa.Function1;
import kotlin.jvm.internal.Lambda;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.AbstractVLCEvent;
import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.interfaces.IVLCVout;

import app.displaymode.PlayerHost;

import app.settings.Preferences;

import app.core.DialogHelper;

import xa.n_2;

import app.playlists.PlayerEngine;
import app.playlists.Analytics;
import app.playlists.PlaylistStore;
import app.playlists.EpgProgram;

import app.media2.StreamInfo;
import app.media2.TrackInfo;
import app.media2.UserAgents;

import app.runtime.AppConstants;

import app.vlc.LibVlcLoader;

import options.CacheSizes;

/**
 * open registers this object as the MediaPlayer event listener and attaches it to the vout as both
 * the callback and the new-video-layout listener.
 */
public final class VlcPlayer extends PlayerEngine implements MediaPlayer.EventListener, IVLCVout.Callback, IVLCVout.OnNewVideoLayoutListener {
    /**
     * The overlay surface: open puts it above the media and makes it transparent, and gives it to
     * libVLC as the subtitles view.
     */
    public final SurfaceView surfaceView;
    public LibVLC libVlc;
    /**
     * Null before LibVLC is loaded, during the gap between open and its OpenTask, and after
     * release. Most methods copy it into a local once and then test that local for null.
     */
    public volatile MediaPlayer mediaPlayer;
    /**
     * Set to 1 by the constructor, 2 while buffering is below 100, 3 on Playing or on buffering at
     * 100, and 4 on EndReached.
     */
    public int state;
    public int bufferingPercent;
    /**
     * open resets it to true and PausableChanged events update it. setPaused(true) pauses only
     * while it is true.
     */
    public boolean pausable;
    public boolean paused;

    /**
     * The main surface is reused from its WeakReference when the view is still reachable.
     * Otherwise a centered MATCH_PARENT SurfaceView is added to the container and recorded.
     */
    public VlcPlayer(PlayerHost host, Function0<Unit> onInitialized) {
        super(host, PlayerEngine.mainSurface(host));
        PlayerHost.Views vh = host.views.getValue();
        SurfaceView surfaceView;
        Reference ref = vh.mainSurfaceRef;
        if (ref == null || (surfaceView = (SurfaceView) ref.get()) == null) {
            surfaceView = new SurfaceView(vh.context);
            android.widget.FrameLayout.LayoutParams vlp = new android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.MATCH_PARENT);
            vlp.gravity = Gravity.CENTER;
            vh.container.addView(surfaceView, vlp);
            vh.mainSurfaceRef = new WeakReference(surfaceView);
        }
        // A surface left over from an earlier player is taken out of the container.
        vh = host.views.getValue();
        ref = vh.staleSurfaceRef;
        if (ref != null) {
            View oldView = (View) ref.get();
            if (oldView != null) {
                vh.container.removeView(oldView);
            }
        }

        // Clearing the reference stops a later player from trying to remove the same view again.
        vh.staleSurfaceRef = null;
        vh.loadingView.setVisibility(View.GONE);
        vh.errorView.setVisibility(View.GONE);
        View hiddenView;
        if ((hiddenView = vh.posterView) != null) {
            hiddenView.setVisibility(View.GONE);
        }

        if ((hiddenView = vh.logoView) != null) {
            hiddenView.setVisibility(View.GONE);
        }

        // Runs once LibVLC has loaded: it stores the library, creates the MediaPlayer through
        // ensurePlayer and then calls the optional onInitialized callback.
        final class LibraryReady extends Lambda<Unit> implements Function1<LibVLC, Unit> {
            @Override
            public final Unit invoke(LibVLC libVLC) {
                VlcPlayer owner = VlcPlayer.this;
                owner.libVlc = libVLC;
                owner.ensurePlayer();
                if (onInitialized != null) {
                    onInitialized.invoke();
                }

                return Unit.INSTANCE;
            }

            LibraryReady() {
                super(1);
            }
        }

        // The buffer-size preference is used as an index into CacheSizes.values, so a stored index
        // outside that array throws here.
        LibVlcLoader.createPlayer(host.activity,
                Preferences.getInt(Preferences.vlcDecoderMode),
                CacheSizes.values[Preferences.getInt(Preferences.vlcBufferSize)],
                new LibraryReady()
        );
        // The overlay surface is reused or created in the same way as the main surface, and it
        // becomes this.surfaceView.
        vh = host.views.getValue();
        ref = vh.overlaySurfaceRef;
        if (ref == null || (surfaceView = (SurfaceView) ref.get()) == null) {
            surfaceView = new SurfaceView(vh.context);
            android.widget.FrameLayout.LayoutParams vlp = new android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.MATCH_PARENT);
            vlp.gravity = Gravity.CENTER;
            vh.container.addView(surfaceView, vlp);
            vh.overlaySurfaceRef = new WeakReference(surfaceView);
        }

        this.surfaceView = surfaceView;
        this.state = 1;
    }

    /**
     * Only some events change state or call the host. The others fall through to break, along with
     * any unknown type.
     */
    @Override
    public final void onEvent(AbstractVLCEvent event) {
        switch (((MediaPlayer.Event) event).type) {
            default:
            case MediaPlayer.Event.LengthChanged:
                break;
            case MediaPlayer.Event.ESDeleted:
                ((MediaPlayer.Event) event).getEsChangedType();
                break;
            case MediaPlayer.Event.PositionChanged:
                break;
            case MediaPlayer.Event.TimeChanged:
                break;
            // A playback error stops the current player and reports the finish to the activity
            // with a null reason and false.
            case MediaPlayer.Event.EncounteredError: {
                MediaPlayer mp = mediaPlayer;
                if (mp != null) {
                    mp.stop();
                }
                host.activity.onPlaybackFinished(null, false);
                break;
            }
            case MediaPlayer.Event.Opening:
                break;
            case MediaPlayer.Event.MediaChanged:
                break;
            // The end of the media sets state 4 and reports the finish as "ended" with true.
            case MediaPlayer.Event.EndReached:
                state = 4;
                host.activity.onPlaybackFinished("ended", true);
                break;
            case MediaPlayer.Event.ESAdded:
                ((MediaPlayer.Event) event).getEsChangedType();
                break;
            case MediaPlayer.Event.Playing:
                state = 3;
                paused = false;
                break;
            case MediaPlayer.Event.Paused:
                paused = true;
                break;
            // The first video output ends the buffering display and posts PlayerRunnable to the
            // main handler. delay is -1, so post is used rather than postDelayed.
            case MediaPlayer.Event.Vout: {
                setBuffering(false);
                long delay = -1L;
                PlayerRunnable task = new PlayerRunnable(this);
                if (delay <= 0L) {
                    AppConstants.mainHandler.getValue().post(task);
                } else {
                    AppConstants.mainHandler.getValue().postDelayed(task, delay);
                }
                break;
            }
            case MediaPlayer.Event.Stopped:
                break;
            case MediaPlayer.Event.SeekableChanged:
                ((MediaPlayer.Event) event).getSeekable();
                break;
            case MediaPlayer.Event.PausableChanged:
                pausable = ((MediaPlayer.Event) event).getPausable();
                break;
            // The float percentage is truncated: 42.7 stores 42 and state 2, while 100.0 stores
            // 100 and state 3.
            case MediaPlayer.Event.Buffering:
                state = 2;
                bufferingPercent = (int) ((MediaPlayer.Event) event).getBuffering();
                state = bufferingPercent < 100 ? 2 : 3;
                break;
            case MediaPlayer.Event.ESSelected:
                break;
        }
    }

    @Override
    public final long getPosition() {
        MediaPlayer mp = mediaPlayer;
        return mp != null ? mp.getTime() : 0L;
    }

    @Override
    public final long getAudioDelay() {
        MediaPlayer mp = mediaPlayer;
        return (mp != null ? mp.getAudioDelay() : 0L) / 1000L;
    }

    @Override
    public final double getPlaybackRate() {
        // Falls back to normal speed, 1.0, when there is no player.
        MediaPlayer mp = mediaPlayer;
        return mp != null ? (double) (float) mp.getRate() : 1.0d;
    }

    @Override
    public final int getBufferingPercent() {
        return bufferingPercent;
    }

    @Override
    public final int getState() {
        return state;
    }

    @Override
    public final boolean isPaused() {
        return paused;
    }

    @Override
    public final void ensurePlayer() {
        if (mediaPlayer == null && libVlc != null) {
            mediaPlayer = new MediaPlayer(libVlc);
        }
    }

    @Override
    public final void seekTo(long time) {
        if (libVlc == null) {
            return;
        }

        MediaPlayer mp = mediaPlayer;
        if (mp != null) {
            mp.setTime(time - host.timeOffset);
        }

    }

    @Override
    public final void reload(String uri) {
        if (libVlc == null) {
            return;
        }
        MediaPlayer mp = mediaPlayer;
        if (mp != null) {
            mp.stop();
        }
        mp = mediaPlayer;
        if (mp != null) {
            Media media = new Media(libVlc, Uri.parse(uri));
            mp.setMedia(media);
            media.release();
        }
        mp = mediaPlayer;
        if (mp != null) {
            mp.play();
        }
    }

    @Override
    public final void setPaused(boolean pause) {
        super.setPaused(pause);
        if (pause) {
            if (pausable) {
                MediaPlayer mp = mediaPlayer;
                if (mp != null) {
                    mp.pause();
                }

                paused = true;
            }
        } else {
            MediaPlayer mp = mediaPlayer;
            if (mp != null) {
                mp.play();
            }

            paused = false;
        }
    }

    @Override
    public final void setAudioDelay(long delay) {
        MediaPlayer mp = mediaPlayer;
        if (mp != null) {
            mp.setAudioDelay(delay * 1000L);
        }
    }

    @Override
    public final void setPlaybackRate(double rate) {
        MediaPlayer mp = mediaPlayer;
        if (mp != null) {
            mp.setRate((float) rate);
        }
    }

    @Override
    public final StreamInfo getStreamInfo() {
        IMedia.Track vt;
        MediaPlayer mp;
        if ((mp = mediaPlayer) != null) {
            vt = mp.getCurrentVideoTrack();
        } else {
            vt = null;
        }

        Pair resolution = new Pair<>(visibleWidth, visibleHeight);
        Integer bitRate;
        if (vt != null) {
            bitRate = vt.bitrate;
        } else {
            bitRate = null;
        }

        Double fps = Double.valueOf(getFrameRate());
        PlayerHost playerHost = host;
        return new StreamInfo(resolution, bitRate, fps, null, playerHost.retryCount, playerHost.errorCount, playerHost.restartCount, 392);
    }

    @Override
    public final double getFrameRate() {
        IMedia.VideoTrack vt;
        MediaPlayer mp;
        if ((mp = mediaPlayer) != null) {
            vt = mp.getCurrentVideoTrack();
        } else {
            vt = null;
        }

        double fps;
        if (vt != null && vt.frameRateDen > 0 && vt.frameRateNum > 0) {
            fps = (double) vt.frameRateNum / vt.frameRateDen;
        } else {
            fps = -1.0d;
        }

        return fps;
    }

    @Override
    public final void onNewVideoLayout
            (IVLCVout vout, int width, int height, int visibleWidth,
             int visibleHeight, int sarNum, int sarDen) {
        if ((width != height) || (width != 0)) {
            this.videoWidth = width;
            this.videoHeight = height;

            this.visibleWidth = visibleWidth;
            this.visibleHeight = visibleHeight;

            this.sarNum = sarNum;
            this.sarDen = sarDen;
            applyVideoLayout();
        }
    }

    @Override
    public final void stopPlayback() {
        final class StopTask extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                MediaPlayer mp = mediaPlayer;
                if (mp != null) {
                    mp.stop();
                }

                return Unit.INSTANCE;
            }

            StopTask() {
                super(0);
            }
        }

        AppState.runAsync(new ActionTask(new StopTask()));
    }

    @Override
    public final void release() {
        MediaPlayer _mp = mediaPlayer;
        if (_mp != null) {
            IVLCVout vlcOut = _mp.getVLCVout();
            vlcOut.detachViews();
            vlcOut.removeCallback(this);
            mediaPlayer = (MediaPlayer) null;
            _mp.stop();
            AppState.runAsync(new ActionTask(new ReleaseTask(_mp)));
        }

    }

    @Override
    public final void resume(boolean retryOnError) {
        if (retryOnError) {
            super.resume(true);
            MediaPlayer mp = mediaPlayer;
            if (mp != null) {
                mp.play();
            }
        } else {
            MediaPlayer mp = mediaPlayer;
            if (!(mp != null ? mp.isPlaying() : false)) {
                super.resume(false);
                mp = mediaPlayer;
                if (mp != null) {
                    mp.play();
                }
            }
        }
    }

    @Override
    public final boolean open(String uri) {
        if (libVlc == null) {
            return false;
        } else {
            // The codec name is reset for the new stream.
            codecName = "unknown";
            MediaPlayer currentMP = mediaPlayer;
            mediaPlayer = (MediaPlayer) null;
            MediaPlayer newMP = new MediaPlayer(libVlc);

            // A failure while attaching views is logged, and open still goes on to queue playback.
            try {
                MediaPlayer mp = newMP;
                mp.setEventListener(this);
                IVLCVout vlcOut = mp.getVLCVout();
                if (!vlcOut.areViewsAttached()) {
                    vlcOut.setVideoView(videoSurface);
                    surfaceView.setZOrderMediaOverlay(true);
                    surfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
                    // The overlay gets subtitles only when the subtitle preference is 0 or
                    // greater.
                    if (Preferences.getInt(Preferences.subtitleMode) >= 0) {
                        vlcOut.setSubtitlesView(surfaceView);
                    }

                    vlcOut.setWindowSize(a0.l_2.m(surfaceWidth), a0.l_2.m(surfaceHeight));
                    vlcOut.addCallback(this);
                    vlcOut.attachViews(this);
                }
            } catch (Exception e) {
                Analytics.logException(e);
            }

            // Pausing is allowed until a PausableChanged event says otherwise.
            pausable = true;
            AppState.runAsync(new ActionTask(new OpenTask(currentMP, this, newMP, uri)));
            return true;
        }
    }

    @Override
    public final void applyVolume() {
        MediaPlayer mp;
        if ((mp = mediaPlayer) != null) {
            mp.setVolume(SettingsManager.getDefaultScale());
        }
    }

    @Override
    public final void stop() {
        MediaPlayer mp = mediaPlayer;
        if (mp != null) {
            mp.stop();
        }
    }

    @Override
    public final void toggleMute() {
        MediaPlayer mp;
        if ((mp = mediaPlayer) != null) {
            if (mp.getVolume() == 0) {
                mp.setVolume(100);
            } else {
                mp.setVolume(0);
            }
        }
    }

    @Override
    public final void onSurfacesCreated(IVLCVout vout) {
    }

    @Override
    public final void onSurfacesDestroyed(IVLCVout vout) {
    }

    @Override
    public final void selectTrack(int trackType, int id) {
        switch (trackType) {
            case 3:
                MediaPlayer mp = mediaPlayer;
                if (mp != null) {
                    mp.setSpuTrack(id);
                    return;
                }
                break;
            case 2:
                MediaPlayer _mp = mediaPlayer;
                if (_mp != null) {
                    _mp.setVideoTrack(id);
                    return;
                }
                break;
            case 1:
                MediaPlayer _mp2 = mediaPlayer;
                if (_mp2 != null) {
                    _mp2.setAudioTrack(id);
                    return;
                }
        }
    }

    @Override
    public final boolean hasPlayer() {
        return mediaPlayer != null;
    }

    @Override
    public final boolean
    configure(PlayerHost host) {
        EpgProgram program = PlaylistStore.getPlayerForItem(host.item);
        String ua = UserAgents.userAgent(program, null, null, host.item,
                "VLC/" + LibVlcLoader.getVersion());
        LibVLC libVlc = this.libVlc;
        if (libVlc != null) {
            libVlc.setUserAgent(n_2.C0(ua, ' '), ua);
        }

        EpgProgram referrerSource = PlaylistStore.getPlayerForItem(host.item);
        if (e0_2.E(referrerSource != null ? referrerSource.referrerFor(host.item) : null) != null) {
            DialogHelper.showMessage(host.activity, "codec does not support http referrer",
                    null);
        }

        return true;
    }

    @Override
    public final List<TrackInfo> getTracks(int trackType) {
        MediaPlayer mp;
        List tds = null;
        switch (trackType) {
            case 3:
                mp = mediaPlayer;
                if (mp != null) {
                    MediaPlayer.TrackDescription[] arr = mp.getSpuTracks();
                    if (arr != null) {
                        ArrayList spuList = new ArrayList<>(arr.length);
                        for (MediaPlayer.TrackDescription track : arr) {
                            spuList.add(new TrackInfo(track.id, 12, track.name, null));
                        }
                        tds = ga.l_2.t0(spuList);
                    }
                }
                break;
            case 2:
                mp = mediaPlayer;
                if (mp != null) {
                    MediaPlayer.TrackDescription[] arr = mp.getVideoTracks();
                    if (arr != null) {
                        ArrayList videoList = new ArrayList<>(arr.length);
                        for (MediaPlayer.TrackDescription track : arr) {
                            videoList.add(new TrackInfo(track.id, 12, track.name, null));
                        }

                        tds = ga.l_2.t0(videoList);
                    }
                }
                break;
            case 1:
                mp = mediaPlayer;
                if (mp != null) {
                    MediaPlayer.TrackDescription[] arr = mp.getAudioTracks();
                    if (arr != null) {
                        ArrayList audioList = new ArrayList<>(arr.length);
                        for (MediaPlayer.TrackDescription track : arr) {
                            audioList.add(new TrackInfo(track.id, 12, track.name, null));
                        }

                        tds = ga.l_2.t0(audioList);
                    }
                }
                break;
        }

        return tds == null ? ga.n_2.i : tds;
    }
}
