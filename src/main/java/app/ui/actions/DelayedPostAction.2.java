package app.ui.actions;

import android.os.Handler;

import app.playlist2.PlaylistNode;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the node to the main handler to open, wrapped in SafeRunnable so exceptions are logged.
 */
public final class DelayedPostAction extends Lambda implements Function0 {
    public final PlaylistScreen.ChannelPanel task;
    public final PlaylistNode request;

    public DelayedPostAction(final PlaylistScreen.ChannelPanel panel, final PlaylistNode node) {
        this.task = panel;
        this.request = node;
        super(0);
    }

    @Override
    public final Object invoke() {
        final fa.d_2 handler = AppUtils.mainHandler;
        // The delay is fixed at -1, so the runnable is always posted without delay. postDelayed is
        // reached only for a positive delay.
        final long longValue = -1L;
        final SafeRunnable safeRunnable = new SafeRunnable(this.task, this.request);
        if (longValue <= 0L) {
            ((Handler) AppUtils.mainHandler.getValue()).post(safeRunnable);
        }
        else {
            ((Handler) AppUtils.mainHandler.getValue()).postDelayed(safeRunnable, longValue);
        }
        return Unit.INSTANCE;
    }
}
