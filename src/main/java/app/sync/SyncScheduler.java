package app.sync;

/** The app runtime under the name SetSyncIntervalAction uses; holds the time shift row's value. */
public class SyncScheduler extends app.common.AppConstants {
    public static final fa.d_2<app.common.AppConstants> lazyInstance = instance;
    /** The time shift chosen under Settings → Time (Preferences.TIME_SHIFT), in milliseconds. */
    public static long intervalMs;

    protected SyncScheduler() {
    }
}
