/*
 * Runs one VOD playback on a single engine made in the constructor, which also adds a full-frame
 * view to the video frame. playItem records the item in the shared SessionState, publishes that
 * state to the cast code, starts the item through PlaybackStartRunnable and redraws. load hands
 * session.url, built into a media source, to the engine and stashes any saved position in resume.
 * update redraws the title and times and, once session.duration is positive, passes resume to
 * SchedulePositionAction a single time. refreshLayout sizes videoView from the source geometry and
 * resizeMode, and release saves the position and drops the engine references.
 */
package studio.daldefen.ottnavigator;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

import app.core.TimeFormatter;
import app.playlist2.PlaylistNode;
import b5.t1_2;
import player.MediaSources;
import player.PlayerController;
import tracks.TrackUtils;
import epg.PlaybackPositions;
import bg.varnalan.tv.R;

/**
 * One VOD playback: the item and its address, the ExoPlayer-type engine, the video geometry the
 * engine reports, and the resize mode (1 to 8) applied to the video view.
 */
public final class PlayerSession extends VodPlayer implements app.playlists.Seeker {
    /**
     * The fields one item's playback reads: load needs url and passes sourceOptions, sourceExtras
     * and item to the media source, update shows title, subtitle and duration, and load and
     * release key saved positions on item.
     */
    public static class Playback {
        public PlaylistNode item;
        public PlaylistNode node;
        public int index;
        public String url;
        public String title;
        public String subtitle;
        public long position;
        public long duration;
        public Map<String, String> sourceOptions;
        public Map<String, String> sourceExtras;
    }

    public static final class SessionState extends Playback {
    }

    /** The on-screen controls; reset clears them for a new item. */
    public final class Controls {
        public final void reset() {
            views().timeBar.setPositionText(null);
            views().timeBar.setEndText(null);
            views().subtitles.setCues(null);
        }
    }

    /**
     * One instance for the session's life: state() and getSessionState() both return this same
     * object, and playItem publishes it through a weak reference.
     */
    private final SessionState session = new SessionState();
    private final Controls controls = new Controls();
    public final View videoView;
    public long restartedAt;
    /**
     * player, exoPlayer and mediaPlayer all point at the one engine made in the constructor and
     * are cleared together in release; the methods here read only player.
     */
    public t1_2 player;
    public t1_2 exoPlayer;
    public playback.VideoPlayer mediaPlayer;
    public Object trackSelector;
    public fa.b_2 retryCounter;
    public int videoWidth;
    public int videoHeight;
    /**
     * Pixel aspect as numerator over denominator, folded into the aspect in refreshLayout; 1/1
     * means square pixels.
     */
    public int pixelRatioNum = 1;
    public int pixelRatioDen = 1;
    public int sourceWidth;
    public int sourceHeight;
    /**
     * Chooses a case in refreshLayout; 1, and any value without a case of its own, fits the whole
     * picture inside the frame.
     */
    public int resizeMode = 1;
    public int trackMode;
    public boolean autoNext;
    /** The saved position to go back to once the duration is known (SchedulePositionAction). */
    public channel.ItemSource resume;

    public PlayerSession(VodPlayActivity activity) {
        super(activity);
        videoView = new View(activity);
        // The view fills the frame until refreshLayout gives it sized, centred layout params.
        views().video.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        playback.VideoPlayer engine = new playback.VideoPlayer();
        engine.addListener(new PlaybackListener(this));
        engine.addListener(new VideoPlayerListener(this));
        mediaPlayer = engine;
        player = engine;
        exoPlayer = engine;
    }

    public final Playback state() {
        return session;
    }

    public final SessionState getSessionState() {
        return session;
    }

    public final Controls getController() {
        return controls;
    }

    @Override
    public final VodPlayer.Stream currentStream() {
        return new VodPlayer.Stream(session.title, session.url);
    }

    /**
     * Sets up the item and starts it with the address its engine gives (PlaybackStartRunnable);
     * fromStart skips the saved position.
     */
    public final void playItem(PlaylistNode item, boolean fromStart, boolean autoNext) {
        this.autoNext = autoNext;
        session.node = item;
        // Index and duration are reset before the start runnable runs, so update's resume step
        // waits for a fresh positive duration instead of using the previous item's.
        session.index = 0;
        // the session a cast device that comes up resumes (ChromecastListener)
        app.playlists.ChromecastSession.sessionRef = new java.lang.ref.WeakReference<>(session);
        session.duration = 0L;
        // A node that has a playlist engine plays the address that engine gives for it; otherwise
        // the node's own source is used.
        app.playlists.EpgProgram engine = app.playlists.PlaylistStore.getPlayerForNode(item);
        new app.background.PlaybackStartRunnable(this, item, engine != null ? engine.getEntryUrl(item) : item.source,
                fromStart).run();
        update(true);
    }

    public final void play(PlaylistNode item, boolean fromStart, boolean autoNext) {
        playItem(item, fromStart, autoNext);
    }

    /** Hands the item's address to the engine and starts playing. */
    public final void load(boolean fromStart) {
        t1_2 p = player;
        // With no engine (after release) or no address, nothing is loaded and resume keeps its
        // previous value.
        if (p == null || session.url == null) {
            return;
        }
        // The retry counter starts again at zero for this address on every load.
        retryCounter = new fa.b_2<>(session.url, 0);
        p.j(true);
        // The source is built from the session fields as they are at call time, so url, options,
        // extras and item must be set before load runs.
        p.Z(MediaSources.build(context, session.url, PlayerController.SourceType.AUTO, null, session.sourceOptions,
                session.sourceExtras, session.item, null, 136));
        p.c();
        p.x(true);
        if (fromStart) {
            restartedAt = 0L;
        }
        // No saved position is looked up when starting from the beginning or when there is no
        // item; a null result leaves resume empty.
        Integer saved = fromStart || session.item == null ? null : PlaybackPositions.savedSeconds(session.item, null, 2);
        resume = null;
        if (saved != null) {
            // The entry holds the title and the saved seconds as text; its total stays 0 until
            // update knows the duration.
            resume = new channel.ItemSource(session.title, 0, 0, null);
            resume.value = String.valueOf(saved);
        }
    }

    @Override
    public final void seekTo(long positionMs) {
        t1_2 p = player;
        if (p != null) {
            p.n(positionMs);
        }
    }

    @Override
    public final void update(boolean force) {
        Views v = views();
        // A subtitle is joined with a dash: "Film" and "Part 2" show as "Film - Part 2"; without
        // one only the title shows.
        v.title.setText(session.subtitle != null ? session.title + " - " + session.subtitle : session.title);
        t1_2 p = player;
        if (p != null) {
            // The engine position is in milliseconds, as release also treats it; this is skipped
            // once released.
            v.timeBar.setPositionText(TimeFormatter.format(p.position));
        }
        if (force) {
            v.timeBar.setEndText(TimeFormatter.format(session.duration));
        }
        channel.ItemSource saved = resume;
        // This fires at most once per load because resume is cleared before scheduling; a
        // 5,400,000 ms duration sets the entry's total to 5400 seconds.
        if (saved != null && session.duration > 0L) {
            resume = null;
            saved.total = (int) (session.duration / 1000L);
            new SchedulePositionAction(saved, this).k();
        }
    }

    /** Mode 1 lists the audio tracks, 2 the video tracks and 3 the subtitle tracks. */
    public static void setMode(PlayerSession session, int mode) {
        session.trackMode = mode;
        session.update(true);
        // A mode equal to TrackUtils.AUDIO titles the menu for audio, VIDEO for video, and any
        // other value for subtitles.
        TrackUtils.showMenu(session, mode, session.context.getString(mode == TrackUtils.AUDIO ? R.string.media_tracks_audio
                : mode == TrackUtils.VIDEO ? R.string.media_tracks_video : R.string.media_tracks_sub));
    }

    /** Sizes the video view to the picture for the current resize mode. */
    public final void refreshLayout() {
        int width = views().video.getWidth();
        int height = views().video.getHeight();
        // Until both the source size and the frame size are positive, the view keeps its current
        // layout, which also keeps the divisions below away from zero.
        if (sourceWidth <= 0 || sourceHeight <= 0 || width <= 0 || height <= 0) {
            return;
        }
        // The display aspect comes from source size and pixel ratio: 1920x1080 at 1/1 gives about
        // 1.778, and 720x576 at 16/15 gives 768/576, about 1.333.
        double aspect = (double) sourceWidth * pixelRatioNum / pixelRatioDen / sourceHeight;
        int w = width;
        int h = height;
        // For a 1000x1000 frame and a 1.778 picture: the default gives 1000x563, 3 overflows to
        // 1778x1000, 4 gives 1000x563, 5 gives 1778x1000, 2 stretches to 1000x1000, and 6 uses the
        // source pixels.
        switch (resizeMode) {
            case 2:
                break;
            case 3:
                if (width / aspect < height) {
                    w = (int) Math.round(height * aspect);
                } else {
                    h = (int) Math.round(width / aspect);
                }
                break;
            case 4:
                h = (int) Math.round(width / aspect);
                break;
            case 5:
                w = (int) Math.round(height * aspect);
                break;
            case 6:
                w = sourceWidth;
                h = sourceHeight;
                break;
            case 7:
                // Modes 7 and 8 ignore the source shape and force 16:9 or 4:3 within the frame
                // width, so a 1000x1000 frame gives 1000x563 or 1000x750.
                aspect = 16.0 / 9.0;
                w = Math.min(width, (int) Math.round(height * aspect));
                h = (int) Math.round(w / aspect);
                break;
            case 8:
                aspect = 4.0 / 3.0;
                w = Math.min(width, (int) Math.round(height * aspect));
                h = (int) Math.round(w / aspect);
                break;
            default:
                if (width / aspect > height) {
                    w = (int) Math.round(height * aspect);
                } else {
                    h = (int) Math.round(width / aspect);
                }
                break;
        }
        // The view is centred, so a size larger or smaller than the frame spreads evenly on both
        // sides.
        videoView.setLayoutParams(new FrameLayout.LayoutParams(w, h, Gravity.CENTER));
    }

    public final void applyResizeMode() {
        // Layout comes first, then a redraw that leaves the end-time text as it is.
        refreshLayout();
        update(false);
    }

    public final void release() {
        t1_2 p = player;
        // The position is saved in whole seconds before the references are dropped: 61,999 ms
        // stores 61.
        if (p != null && session.item != null) {
            PlaybackPositions.save(session.item, (int) (p.position / 1000L));
        }
        if (p != null) {
            p.j(true);
        }
        // With player null, load, seekTo and update's position text do nothing until an engine is
        // set again.
        player = null;
        exoPlayer = null;
        mediaPlayer = null;
    }
}
