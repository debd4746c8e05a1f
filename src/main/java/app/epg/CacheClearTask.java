/*
 * Clears TeleguideCache when run, logging any exception through AppConstants.logError instead of
 * letting it propagate.
 */
package app.epg;

import app.palette.TeleguideCache;
import app.runtime.AppConstants;

public final class CacheClearTask implements Runnable {
    @Override
    public final void run() {
        try {
            TeleguideCache.Companion.clear();
        } catch (Exception e) {
            AppConstants.logError(null, e);
        }
    }
}
