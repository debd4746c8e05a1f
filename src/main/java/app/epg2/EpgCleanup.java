/*
 * Schedules guide cleanup: every call queues ProviderFlagUpdater after a delay built from two
 * values. At most once a day, or whenever forced, it also records the run time and starts
 * CleanupTask in the background.
 */
package app.epg2;

import android.util.LruCache;

import app.epg.AppState;
import app.epg.SettingsManager;

import app.palette.TeleguideCache;

import jobs.BackgroundJob;
import jobs.BackgroundJobs;

import model.EpgData;

import time.AppConstants;

public final class EpgCleanup {
    public final pa.a_2<kotlin.Unit> onDone;

    public EpgCleanup(pa.a_2<kotlin.Unit> function0) {
        this.onDone = function0;
    }

    public final void cleanup(boolean force) {
        boolean enabled = AppState.enabled;
        AppState.runDelayed(com.google.android.gms.internal.cast.e0_2.f(
                com.google.android.gms.internal.cast.e0_2.l(8),
                com.google.android.gms.internal.cast.e0_2.l(12)),
                ProviderFlagUpdater.INSTANCE);
        fa.d_2 lazyState = AppConstants.lazyState;
        // setting "138" holds the time of the last cleanup; run again after a day or when forced
        long nextCleanup = SettingsManager.getLong(AppState.settings, "138") + 3600000L * 24;
        long now = System.currentTimeMillis() + AppConstants.timeOffset;
        // Example: with the last run stored at T, the next run is allowed after T + 86,400,000 ms,
        // so a call at T + 23 h does nothing unless force is set.
        if (nextCleanup < now || force) {
            // The time is stored before the task starts, so a task that fails is still not rerun
            // within the day.
            SettingsManager.putLong("138", System.currentTimeMillis() + AppConstants.timeOffset);
            AppConstants.runAsync(new CleanupTask(force, this));
            // A forced run also starts the background job and clears the teleguide cache at once,
            // without waiting for the task to finish.
            if (force) {
                BackgroundJob job = BackgroundJob.INSTANCE;
                job.getClass();
                BackgroundJobs.start(job, null);
                LruCache<String, fa.b_2<Long, EpgData>> cache = TeleguideCache.CACHE;
                TeleguideCache.Companion.clear();
            }
        }
    }
}
