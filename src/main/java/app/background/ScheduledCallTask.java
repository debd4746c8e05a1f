/*
 * Asks a PlaylistService to refresh with the long value captured at construction, logging any
 * exception instead of letting it escape the thread that runs the task.
 */
package app.background;

import app.common.AppConstants;
import app.playlists.PlaylistService;

public final class ScheduledCallTask implements Runnable {
    public final PlaylistService service;
    public final long value;

    public ScheduledCallTask(PlaylistService service, long value) {
        this.service = service;
        this.value = value;
    }

    @Override
    public final void run() {
        try {
            this.service.refresh(this.value);
        } catch (Exception e) {
            AppConstants.logError(null, e);
        }
    }
}
