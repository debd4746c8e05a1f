/*
 * Handles a playback error that PlaybackListener posts 500 ms after it occurs: it picks a
 * SourceType from the exception, then either retries preparation silently or shows a message and
 * retries after a delay. When given a view reference it returns early if the view is gone or fails
 * the attach check. Silent retries are counted per url in the session's retryCounter, and the
 * silent path may post a SeekTask to resume from a saved position. Any exception inside is logged.
 */
package studio.daldefen.ottnavigator;

import android.view.View;

import b5.h1_2;

import bg.varnalan.tv.R;

import common.AppConstants;

import epg.PlaybackPositions;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.WeakHashMap;
import java.util.concurrent.Semaphore;

import app.core.DialogHelper;
import core.Throttle;

import player.PlayerController;

import app.playlist2.PlaylistNode;

import strings.StringDecoder;

public final class ErrorDialogTask implements Runnable {
    public final PlayerSession host;
    public final Exception error;
    /**
     * Null when the session had no root view; run then skips both view checks and handles the
     * error anyway.
     */
    public final WeakReference reference;

    public ErrorDialogTask(WeakReference weakReference, Exception exc, PlayerSession playerSession) {
        this.reference = weakReference;
        this.error = exc;
        this.host = playerSession;
    }

    @Override
    public final void run() {
        Throwable exc = this.error;
        PlayerSession playerSession = this.host;
        try {
            Reference weakReference = this.reference;
            if (weakReference != null) {
                View view = (View) weakReference.get();
                if (view == null) {
                    return;
                }
                WeakHashMap<View, l0.s0_2> animators = l0.f0_2.a;
                // Skip when the player view is no longer attached
                if (!l0.f0_2.g_2.b(view)) {
                    return;
                }
            }
            boolean isPlaybackException = exc instanceof h1_2;
            int resumeSeconds = 0;
            PlayerController.SourceType sourceType;
            boolean reportError;
            // Every path through this block assigns both sourceType and reportError; the labelled
            // break leaves early once the FILE case matches.
            detect: {
                if (isPlaybackException) {
                    String message = exc.getMessage();
                    // A message that passes the b0 check against the M3U header literal "EXTM3U"
                    // retries as FILE without a dialog; a null message skips this and falls
                    // through.
                    if (message != null && xa.n_2.b0(message, "EXTM3U", false)) {
                        fa.d_2 handler = AppConstants.mainHandler;
                        sourceType = PlayerController.SourceType.FILE;
                        reportError = false;
                        break detect;
                    }
                }
                if (exc instanceof g6.m0_2) {
                    Semaphore semaphore = Throttle.semaphore;
                    String message2 = exc.getMessage();
                    // Two decoded strings are checked, the first with flag true and the second
                    // with false; either match retries as HLS silently, otherwise a g6.m0_2 is
                    // reported with AUTO.
                    if (message2 != null && (xa.n_2.b0(message2, StringDecoder.decode(-7148282629903601152L), true)
                            || xa.n_2.b0(message2, StringDecoder.decode(-7148282677148241408L), false))) {
                        fa.d_2 handler = AppConstants.mainHandler;
                        sourceType = PlayerController.SourceType.HLS;
                        reportError = false;
                    } else {
                        sourceType = PlayerController.SourceType.AUTO;
                        reportError = true;
                    }
                } else {
                    // Any other exception type, including an h1_2 whose message did not match, is
                    // reported and retried with AUTO.
                    sourceType = PlayerController.SourceType.AUTO;
                    reportError = true;
                }
            }
            // Built once for both paths: run at once on the silent path, or wrapped and posted
            // after the dialog.
            PreparePlaybackTask preparePlaybackTask = new PreparePlaybackTask(playerSession, sourceType);
            if (!reportError) {
                // A second failure for the same url is reported instead of retried silently
                fa.b_2 pair = playerSession.retryCounter;
                // When the c0_2.b check on the stored and current url fails, the counter is left
                // as it is and the retry stays silent. Example: counter (U, 1) with current url U
                // becomes (U, 2), which sets reportError.
                if (androidx.lifecycle.c0_2.b(pair != null ? (String) pair.i : null, playerSession.state().url)) {
                    String url = playerSession.state().url;
                    fa.b_2 pair2 = playerSession.retryCounter;
                    Integer count = (pair2 != null ? ((Number) pair2.j).intValue() : 0) + 1;
                    playerSession.retryCounter = new fa.b_2<>(url, count);
                    // Only a count of exactly 2 flips the flag, so a later pass that raises it to
                    // 3 stays silent.
                    if (count.intValue() == 2) {
                        reportError = true;
                    }
                }
            }
            if (reportError) {
                String[] lines = new String[1];
                OttApp app = OttApp.instance;
                lines[0] = OttApp.AppServices.app().getString(R.string.error_this_video_requires_external_player);
                Collection collection = bb.a_2.A(lines);
                // The dialog starts with the external-player string; a w5.k_2 with a non-null
                // field i then adds its message through e0_2.E and String.valueOf of i, other
                // exceptions only the message.
                if (exc instanceof w5.k_2 && ((w5.k_2) exc).i != null) {
                    ga.i_2.S(ga.e.o(new String[]{com.google.android.gms.internal.cast.e0_2.E(exc.getMessage()),
                            String.valueOf(((w5.k_2) exc).i)}), collection);
                } else {
                    collection.add(com.google.android.gms.internal.cast.e0_2.E(exc.getMessage()));
                }
                boolean dialogEnabled = DialogHelper.enabled;
                DialogHelper.showMessage(playerSession.context, ga.l_2.h0(collection, "\n", null, null, null, 62), null);
                fa.d_2 handler = AppConstants.mainHandler;
                // Preparation reruns after the delay from e0_2.m(2), wrapped in RunLambdaTask so a
                // failure there is logged rather than thrown on the handler.
                long delay = com.google.android.gms.internal.cast.e0_2.m(2);
                RunLambdaTask task = new RunLambdaTask(preparePlaybackTask);
                if (delay <= 0L) {
                    AppConstants.mainHandler.getValue().post(task);
                } else {
                    AppConstants.mainHandler.getValue().postDelayed(task, delay);
                }
            } else {
                preparePlaybackTask.k();
                PlaylistNode playlistNode = playerSession.state().item;
                if (playlistNode != null) {
                    // A null saved position leaves resumeSeconds at 0, which never passes the
                    // check below.
                    Integer saved = PlaybackPositions.savedSeconds(playlistNode, null, 2);
                    if (saved != null) {
                        resumeSeconds = saved;
                    }
                    // Only positions past 30 seconds are resumed; at 25 the stream starts from the
                    // beginning, at 90 a SeekTask is posted with 90.
                    if (resumeSeconds > 30) {
                        fa.d_2 handler = AppConstants.mainHandler;
                        // Stamped on the same clock base PlaybackListener uses, so an end of
                        // playback within 10 s of this restart reopens the item instead of moving
                        // on.
                        playerSession.restartedAt = System.currentTimeMillis() + AppConstants.clockOffset;
                        long delay = Integer.valueOf(-1).longValue();
                        SeekTask seekTask = new SeekTask(playerSession, resumeSeconds);
                        if (delay <= 0L) {
                            AppConstants.mainHandler.getValue().post(seekTask);
                        } else {
                            AppConstants.mainHandler.getValue().postDelayed(seekTask, delay);
                        }
                    }
                }
            }
        } catch (Exception e3) {
            fa.d_2 handler = AppConstants.mainHandler;
            // Errors are logged and swallowed so they do not escape run on the handler.
            AppConstants.logError(null, e3);
        }
    }
}
