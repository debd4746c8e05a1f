/*
 * Runnable that calls update(true) on a MenuScreen and hands any exception to Diagnostics.report,
 * so a failed update does not escape run.
 */
package app.background;

import diagnostics.Diagnostics;
import studio.daldefen.ottnavigator.MenuScreen;

public final class RefreshScreenRunnable implements Runnable {

    public final MenuScreen screen;

    public RefreshScreenRunnable(MenuScreen menuScreen) {
        this.screen = menuScreen;
    }

    @Override
    public final void run() {
        try {
            this.screen.update(true);
        } catch (Exception e) {
            Diagnostics.report(null, e);
        }
    }
}
