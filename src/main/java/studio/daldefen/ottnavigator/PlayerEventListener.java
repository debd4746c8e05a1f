/*
 * Routes player callbacks from EpgSourceRegistry to work on the MainActivity it was built with.
 * Show, hide, restart and open-settings events each hand a matching action object to
 * AppConstants.launch, while seek and player-init events post Runnable tasks to the object from
 * AppConstants.mainHandler instead. The callbacks from onStart to onPlaybackEvent have empty
 * bodies, so those events have no effect here.
 */
package studio.daldefen.ottnavigator;

import channel.ItemSource;
import app.epg.EpgSourceRegistry;
import app.palette.ChannelDialog;
import playback.PlaybackEvent;
import util.AppConstants;

public final class PlayerEventListener implements EpgSourceRegistry.Listener {
    public final MainActivity player;

    @Override
    public final void onShow() {
        fa.d_2 mainHandler = AppConstants.mainHandler;
        AppConstants.launch(com.google.android.gms.internal.cast.e0_2.m(1), new PlayerShowAction(this.player));
    }

    @Override
    public final void onHide() {
        fa.d_2 mainHandler = AppConstants.mainHandler;
        AppConstants.launch(com.google.android.gms.internal.cast.e0_2.m(1), new PlayerHideAction(this.player));
    }

    @Override
    public final void onSeek() {
        Number seconds = Integer.valueOf(1);
        // The dialog gets the player view and the same one-unit value that sets the delay below.
        ChannelDialog dialog = new ChannelDialog(this.player.getPlayerView(), seconds.longValue());
        fa.d_2 mainHandler = AppConstants.mainHandler;
        // One unit times 1000 gives a delay of 1000, so the check below always takes the
        // postDelayed branch and the seek task runs after that delay.
        long delay = (long) (seconds.doubleValue() * 1000L);
        PlayerSeekTask task = new PlayerSeekTask(dialog, this.player);
        if (delay <= 0L) {
            AppConstants.mainHandler.getValue().post(task);
        } else {
            AppConstants.mainHandler.getValue().postDelayed(task, delay);
        }
    }

    @Override
    public final void onPlayerInit() {
        fa.d_2 mainHandler = AppConstants.mainHandler;
        // With the delay fixed at -1, the else branch is never taken.
        long delay = Integer.valueOf(-1).longValue();
        PlayerInitTask task = new PlayerInitTask(this.player);
        // A non-positive delay posts the task right away
        if (delay <= 0L) {
            AppConstants.mainHandler.getValue().post(task);
        } else {
            AppConstants.mainHandler.getValue().postDelayed(task, delay);
        }
    }

    @Override
    public final void onRestart() {
        fa.d_2 mainHandler = AppConstants.mainHandler;
        AppConstants.launch(com.google.android.gms.internal.cast.e0_2.m(1), new PlayerRestartAction(this.player));
    }

    /**
     * Each callback from here to onPlaybackEvent has an empty body, so those events do nothing in
     * this listener.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onPrepared() {
    }

    @Override
    public final void onBuffering() {
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onEnded() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onItemSelected(ItemSource itemSource) {
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackEvent playbackEvent) {
    }

    @Override
    public final void onPlaybackEvent(PlaybackEvent playbackEvent) {
    }

    @Override
    public final void onOpenSettings() {
        fa.d_2 mainHandler = AppConstants.mainHandler;
        // Like onShow, the settings action goes through AppConstants.launch with the same first
        // argument rather than being posted directly.
        AppConstants.launch(com.google.android.gms.internal.cast.e0_2.m(1), new OpenSettingsAction(this.player));
    }

    public PlayerEventListener(MainActivity mainActivity) {
        this.player = mainActivity;
    }
}
