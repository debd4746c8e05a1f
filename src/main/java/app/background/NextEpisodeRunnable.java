/*
 * Runs when an episode finishes playing. It dismisses the given dialog and then branches on
 * whether a next episode exists. With no next episode, it finishes the player activity. Otherwise
 * it shows a prompt titled with the next episode, whose two choices either finish the activity or
 * play that episode. On TV devices the prompt also gets a countdown. Any exception is logged, so
 * run() never throws to whoever posted it.
 */
package app.background;

import bg.varnalan.tv.R;

import com.google.android.gms.internal.cast.e0_2;

import app.palette.ChannelDialog;
import app.palette.ChannelMenu;
import app.playlist2.PlaylistNode;
import studio.daldefen.ottnavigator.OttApp;
import studio.daldefen.ottnavigator.PlayerSession;
import studio.daldefen.ottnavigator.VodPlayActivity;
import util.AppConstants;
import util.Countdown;

public final class NextEpisodeRunnable implements Runnable {
    public final ChannelDialog task;
    public final PlaylistNode episode;
    public final PlayerSession player;

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // The dialog is dismissed before either branch, so it is gone in both cases.
            this.task.dismiss();
            PlayerSession playerSession = this.player;
            PlaylistNode playlistNode = this.episode;
            if (playlistNode != null) {
                VodPlayActivity owner = playerSession.activity;
                String string = OttApp.AppServices.get().getString(R.string.auto_start_next_episode);

                String title = playlistNode.info.title();
                // The countdown is built even on non-TV devices, but it is only passed to the
                // prompt on TV devices.
                long timeout = e0_2.m(10);
                Countdown countdown = new Countdown(timeout);

                ChannelMenu.Companion.show(owner, string, title,
                    OttApp.AppServices.get().isTvDevice() ? countdown : null, null,

                    new FinishActivityAction(playerSession), new PlayNextEpisodeAction(playlistNode, playerSession), 16);
                return;

            } else {
                // With no next episode, the player activity is closed directly, without any
                // prompt.
                playerSession.activity.finish();
                return;
            }
        } catch (Exception e) {
            AppConstants.logException(null, e);
        }
    }

    public NextEpisodeRunnable(ChannelDialog channelDialog, PlaylistNode playlistNode, PlayerSession playerSession) {
        this.task = channelDialog;
        this.episode = playlistNode;
        this.player = playerSession;
    }
}
