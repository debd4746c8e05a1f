/*
 * Listener that ignores every player event except the two sync callbacks. onStopSync always queues
 * ReportStartAction on AppState.runAsync; ReportStartAction passes EnableFlagAction, which sets
 * PlaybackSession.active, to Reporter.send. onResumeSync queues ReportStopAction only while that
 * flag is set, and ReportStopAction clears the flag when it runs.
 */
package app.background;

import app.epg.AppState;
import app.epg.EpgSourceRegistry;
import app.ui.BaseActivity;
import channel.ItemSource;
import studio.daldefen.ottnavigator.PlaybackSession;

public final class PlayerEventListener implements EpgSourceRegistry.Listener {
    @Override
    public final void onBuffering() {
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onPlayerAttached(BaseActivity activity) {
    }

    @Override
    public final void onPlaybackPause() {
    }

    @Override
    public final void onPrepared() {
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onSeek() {
    }

    @Override
    public final void onTrackChanged() {
    }

    @Override
    public final void onVolumeChanged() {
    }

    @Override
    public final void onChannelChanged(ItemSource itemSource) {
    }

    @Override
    public final void onPlaybackError() {
    }

    @Override
    public final void onPlaybackStart() {
    }

    @Override
    public final void onPlayerDetached(BaseActivity activity) {
    }

    @Override
    public final void onResumeSync() {
        // The flag is read on the calling thread, and it is only cleared once the queued
        // ReportStopAction runs.
        if (PlaybackSession.active) {
            AppState.runAsync(ReportStopAction.INSTANCE);
        }
    }

    @Override
    public final void onStopSync() {
        AppState.runAsync(ReportStartAction.INSTANCE);
    }

    @Override
    public final void onPlaybackEnd() {
    }
}
