/*
 * Runnable that reads the loader value of the app's refresher when one is present. A missing
 * refresher is skipped, and exceptions are logged through AppConstants.logError.
 */
package app.epg;

import app.refresh.Refresher;
import app.runtime.AppConstants;
import studio.daldefen.ottnavigator.OttApp;

public final class SettingsRefreshTask implements Runnable {
    @Override
    public final void run() {
        try {
            Refresher refresher = OttApp.Companion.instance().refresher;
            if (refresher != null) {
                // Reading the lazy value forces its initialization.
                refresher.loader.getValue();
            }
        } catch (Exception e) {
            AppConstants.logError(null, e);
        }
    }
}
