/*
 * Startup step that first waits when both time sync and the wait-for-clock preference are on, then
 * schedules the cleanup task and runs an update check. The wait blocks the calling thread until
 * the startup delay passes, or until the adjusted clock reaches Deadline.limit while the device is
 * online.
 */
package app.background;

import kotlin.Unit;
import app.settings.Features;
import app.settings.Preferences;
import app.core.DeviceInfo;
import app.util.UpdateChecker;
import data.Repository;
import diagnostics.Diagnostics;
import functions.Function0;
import runtime.Lambda;
import studio.daldefen.ottnavigator.OttApp;
import timing.Deadline;

public final class StartupWaitAction extends Lambda implements Function0 {
    public final OttApp app;

    public StartupWaitAction(OttApp ottApp) {
        super(0);
        this.app = ottApp;
    }

    @Override
    public final Object invoke() {
        // optionally waits until the clock limit is reached or the startup delay runs out
        waitForClock:
        {
            if (Features.syncTime && Preferences.waitForClock.get(false)) {
                // Times are System.currentTimeMillis plus Diagnostics.timeOffset; if that is
                // already at or past the limit and the device is online, no wait happens.
                long now = System.currentTimeMillis() + Diagnostics.timeOffset;
                if (now >= Deadline.limit.invoke()) {
                    if (DeviceInfo.isOnline(false)) {
                        break waitForClock;
                    }
                }
                long start = System.currentTimeMillis() + Diagnostics.timeOffset;
                while (true) {
                    try {
                        // Polls every 100 ms; an interrupt only cuts the current sleep short, and
                        // the loop keeps going.
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                    }
                    // The wait ends once the adjusted clock passes start plus m of the
                    // startupDelay preference, even when the device is offline.
                    if (com.google.android.gms.internal.cast.e0_2.m(Preferences.get(Preferences.startupDelay)) + start
                            < System.currentTimeMillis() + Diagnostics.timeOffset) {
                        break;
                    }
                    long current = System.currentTimeMillis() + Diagnostics.timeOffset;
                    if (current >= Deadline.limit.invoke()) {
                        if (DeviceInfo.isOnline(false)) {
                            break;
                        }
                    }
                }
            }
        }
        // Reached on every path, whether or not a wait took place.
        Repository.schedule(com.google.android.gms.internal.cast.e0_2.l(5), RunCleanupTaskAction.INSTANCE);
        UpdateChecker.check(false, null);
        return Unit.INSTANCE;
    }
}
