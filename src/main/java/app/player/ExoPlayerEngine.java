/*
 * Plays a channel through a wrapped ExoPlayer. configure fills the shared header map with a
 * User-Agent chosen for the host's item, and open builds the media source from that map. configure
 * therefore has to run before open for the header to be sent. The player listener turns state 3
 * and state 4 into the activity's video-output and playback-finished calls, and turns errors into
 * a failed finish. Audio delay, volume, mute and track selection are not handled here: their
 * setters do nothing, and the getters return 0, -1 or an empty list.
 */
package app.player;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.displaymode.PlayerHost;
import app.media.MediaSourceProvider;
import app.media2.StreamInfo;
import app.media2.TrackInfo;
import app.media2.UserAgents;
import app.playlists.PlayerEngine;
import app.playlists.PlaylistStore;
import player.MediaSources;
import player.PlayerController;

/**
 * The live engine of player type 1: an ExoPlayer reading the stream with the MPEG-TS extractors of
 * MediaSourceProvider and the channel's request headers. Ready and ended states reach the activity
 * as the LibVLC engine's events do.
 */
public final class ExoPlayerEngine extends PlayerEngine {
    public final playback.VideoPlayer player = new playback.VideoPlayer();
    public final HashMap<String, String> headers = new HashMap<>();
    public MediaSources.Source source;

    public ExoPlayerEngine(PlayerHost host) {
        super(host, PlayerEngine.mainSurface(host));
        player.addListener(new PlayerController.Listener() {
            @Override
            public void W(int state, boolean playWhenReady) {
                if (state == 3) {
                    host.activity.onVideoOutput();
                } else if (state == 4) {
                    host.activity.onPlaybackFinished("ended", true);
                }
            }

            @Override
            public void onPlaybackError(Exception error, Throwable cause) {
                host.activity.onPlaybackFinished(null, false);
            }
        });
    }

    @Override
    public boolean configure(PlayerHost host) {
        // The map is cleared first so that no header from the previous item remains.
        headers.clear();
        headers.put("User-Agent", UserAgents.userAgent(PlaylistStore.getPlayerForItem(host.item), null, null, host.item, null));
        // Always reports success.
        return true;
    }

    @Override
    public boolean open(String uri) {
        codecName = "exo";
        // The headers map is passed by reference, so a later configure call changes it in place.
        source = MediaSources.build(host.activity, uri, PlayerController.SourceType.AUTO, null, headers, null, null, null, 136);
        // The source's extractors are replaced by MediaSourceProvider's.
        source.extractors = new MediaSourceProvider();
        player.j(true);
        player.Z(source);
        player.c();
        player.x(true);
        // Buffering stays true until the base class clears it, and while it is true
        // getBufferingPercent reports 0.
        setBuffering(true);
        return true;
    }

    @Override
    public void reload(String uri) {
        // Reload rebuilds the source from scratch instead of seeking.
        open(uri);
    }

    @Override
    public long getPosition() {
        return player.position;
    }

    @Override
    public long getAudioDelay() {
        return 0L;
    }

    @Override
    public double getPlaybackRate() {
        return player.parameters.speed;
    }

    @Override
    public void setPlaybackRate(double rate) {
        player.setPlaybackParameters(new playback.SpeedParameters((float) rate));
    }

    @Override
    public int getBufferingPercent() {
        return buffering ? 0 : 100;
    }

    @Override
    public int getState() {
        // Reports only two states: 3 once the player is prepared, otherwise 1.
        return player.prepared ? 3 : 1;
    }

    @Override
    public boolean isPaused() {
        return !player.f();
    }

    @Override
    public void setPaused(boolean pause) {
        super.setPaused(pause);
        player.x(!pause);
    }

    @Override
    public void ensurePlayer() {
    }

    @Override
    public void seekTo(long time) {
        // host.timeOffset is subtracted, so a time of 5000 with an offset of 2000 seeks the player
        // to 3000.
        player.seekTo(time - host.timeOffset);
    }

    @Override
    public void setAudioDelay(long delay) {
    }

    @Override
    public StreamInfo getStreamInfo() {
        // The size comes from the visible video area, and the counters are copied from the host.
        return new StreamInfo(new tuples.Pair<>(visibleWidth, visibleHeight), null, null, null,
                host.retryCount, host.errorCount, host.restartCount, 14);
    }

    @Override
    public double getFrameRate() {
        return -1.0d;
    }

    @Override
    public void stopPlayback() {
        player.j(false);
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public void applyVolume() {
    }

    @Override
    public void stop() {
        player.j(false);
    }

    @Override
    public void toggleMute() {
    }

    @Override
    public void selectTrack(int trackType, int id) {
    }

    @Override
    public boolean hasPlayer() {
        return player.prepared;
    }

    @Override
    public List<TrackInfo> getTracks(int trackType) {
        return Collections.emptyList();
    }
}
