/*
 * Checks whether the account's engine matches the stored key. On a match, it posts a
 * ResolveAndOpenTask for the account, media entry, activity and recorder to the main handler;
 * otherwise it shows the generic error message in the activity. NodePostAction posts a
 * SafeRunnable, built from a channel panel and a playlist node, to the main handler without any
 * check. Whenever a task is created, it is queued on the handler instead of running on the calling
 * thread.
 */
package app.ui.actions;

import android.app.Activity;

import app.core.DialogHelper;
import app.playlist2.PlaylistNode;
import app.playlists.MediaEntry;
import app.playlists.PlaylistStore;
import app.strings.StringDecoder;
import app.util.AppConstants;
import app.util.AppUtils;
import bg.varnalan.tv.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class DelayedPostAction extends Lambda implements Function0 {

    public DelayedPostAction(PlaylistStore.Account account, String str, Activity activity, MediaEntry mediaEntry, Recorder recorder) {
        super(0);
        this.source = account;
        this.key = str;
        this.activity = activity;
        this.listener = mediaEntry;
        this.state = recorder;
    }

    public final PlaylistStore.Account source;
    public final String key;
    public final Activity activity;
    public final MediaEntry listener;
    public final Recorder state;

    @Override
    public final Object invoke() {
        // key is checked against this account's engine. Only a match leads to opening anything.
        if (source.getEngine().matches(key)) {
            // With the delay fixed at -1, the delay <= 0 test holds and the task is posted without
            // delay.
            long delay = Integer.valueOf(-1).longValue();
            // The task carries the account, media entry, activity and recorder, so it can resolve
            // and open the entry later on the main thread.
            ResolveAndOpenTask task = new ResolveAndOpenTask(source, listener, activity, state);
            if (delay <= 0L) {
                AppConstants.mainHandler.getValue().post(task);
            } else {
                AppConstants.mainHandler.getValue().postDelayed(task, delay);
            }
        } else {
            String message = OttApp.AppServices.get().getString(R.string.error_occurred);
            StringDecoder.decode(-7148258642511252992L);
            // A null third argument is passed, so no extra action is attached to the error
            // message.
            DialogHelper.showMessage(activity, message, null);
        }
        return Unit.INSTANCE;
    }

    public static final class NodePostAction extends Lambda implements Function0 {
        public final PlaylistScreen.ChannelPanel task;
        public final PlaylistNode request;

        /**
         * Stores the panel and node; nothing is posted until invoke.
         */
        public NodePostAction(final PlaylistScreen.ChannelPanel panel, final PlaylistNode node) {
            super(0);
            this.task = panel;
            this.request = node;
        }

        @Override
        public final Object invoke() {
            final fa.d_2 handler = AppUtils.mainHandler;
            // -1 takes the post branch, so the SafeRunnable is queued without delay.
            final long longValue = -1L;
            final SafeRunnable safeRunnable = new SafeRunnable(this.task, this.request);
            if (longValue <= 0L) {
                AppUtils.mainHandler.getValue().post(safeRunnable);
            }
            else {
                AppUtils.mainHandler.getValue().postDelayed(safeRunnable, longValue);
            }
            return Unit.INSTANCE;
        }
    }
}
