package app.sync;

/** The app runtime under the name the sync settings use; holds the sync interval. */
public class SyncScheduler extends app.common.AppConstants {
    public static final fa.d_2<app.common.AppConstants> lazyInstance = instance;
    /** Time between two syncs, in milliseconds. */
    public static long intervalMs = 60 * 60000L;

    protected SyncScheduler() {
    }
}
