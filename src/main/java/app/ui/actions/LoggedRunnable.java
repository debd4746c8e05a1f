/*
 * Runs ChannelManager.apply on its target. Any Exception is passed to AppConstants.logError
 * instead of escaping run; Errors still propagate.
 */
package app.ui.actions;

import app.util.AppConstants;

public final class LoggedRunnable implements Runnable {
    public final ChannelManager target;

    public LoggedRunnable(ChannelManager channelManager) {
        target = channelManager;
    }

    @Override
    public final void run() {
        try {
            ChannelManager.apply(target);
        } catch (Exception e) {
            AppConstants.logError(null, e);
        }
    }
}
