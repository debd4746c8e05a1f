/*
 * Reacts to player callbacks for one PlayerSession. In state 3 it stores the duration, shows it as
 * the time bar's end text and posts a RefreshScreenRunnable; in state 4 it either reopens the
 * current item or resolves the next one in the background. On an error it calls j(false) on the
 * player and posts an ErrorDialogTask 500 ms later.
 */
package studio.daldefen.ottnavigator;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import b5.t1_2;

import java.lang.ref.WeakReference;

import app.background.RefreshScreenRunnable;

import common.AppConstants;

import app.core.TimeFormatter;

import app.epg.AppState;

import app.palette.ChannelDialog;

import player.PlayerController;

import app.playlist2.PlaylistNode;

public final class PlaybackListener extends PlayerController.Listener {
    public final PlayerSession host;

    public PlaybackListener(PlayerSession playerSession) {
        this.host = playerSession;
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public final void W(int playbackState, boolean flag) {
        PlayerSession playerSession = this.host;
        // States other than 3 and 4 are ignored.
        if (playbackState != 3) {
            if (playbackState == 4) {
                PlaylistNode item = playerSession.state().item;
                if (item != null) {
                    fa.d_2 handler = AppConstants.mainHandler;
                    // Ended shortly after a restart: reopen the same item instead of moving on
                    if (!(playerSession.restartedAt + 10000L < System.currentTimeMillis() + AppConstants.clockOffset)) {
                        playerSession.playItem(item, true, false);
                        return;
                    }
                }
                // Reached with a null item too, which ResolveNextItemTask checks before reading
                // episode info.
                ChannelDialog channelDialog = new ChannelDialog(playerSession.context);
                AppState.runAsync(new ResolveNextItemTask(item, channelDialog, playerSession));
            }
        } else {
            PlayerSession.Playback playback = playerSession.state();
            t1_2 player = playerSession.player;
            // Duration is 0 when there is no player.
            playback.duration = player != null ? player.getDuration() : 0L;
            playerSession.views().timeBar.setEndText(TimeFormatter.format(playerSession.state().duration));
            fa.d_2 handler = AppConstants.mainHandler;
            long delay = Integer.valueOf(-1).longValue();
            RefreshScreenRunnable task = new RefreshScreenRunnable(playerSession);
            if (delay <= 0L) {
                AppConstants.mainHandler.getValue().post(task);
            } else {
                AppConstants.mainHandler.getValue().postDelayed(task, delay);
            }
        }
    }

    @Override
    public final void onPlaybackError(Exception e2, Throwable th) {
        fa.d_2 handler = AppConstants.mainHandler;
        PlayerSession playerSession = this.host;
        t1_2 player = playerSession.player;
        if (player != null) {
            player.j(false);
        }
        long delay = Integer.valueOf(500).longValue();
        FrameLayout root = playerSession.views().root;
        // A weak reference so the delayed task does not hold the root view; null when there is no
        // root, which makes ErrorDialogTask skip its view checks.
        WeakReference reference = root != null ? new WeakReference<>(root) : null;
        ErrorDialogTask task = new ErrorDialogTask(reference, e2, playerSession);
        if (delay <= 0L) {
            AppConstants.mainHandler.getValue().post(task);
        } else {
            AppConstants.mainHandler.getValue().postDelayed(task, delay);
        }
    }
}
