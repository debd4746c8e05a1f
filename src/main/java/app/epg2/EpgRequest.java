package app.epg2;

/** What a guide load asks of a provider engine; the loads here ask with no extra terms (null). */
public final class EpgRequest {
    /** True when the guide for the account is kept short: on a low-memory device. */
    public static boolean isLimited(app.playlists.PlaylistStore.Account account) {
        android.app.ActivityManager am = (android.app.ActivityManager) studio.daldefen.ottnavigator.OttApp.Companion.context()
                .getSystemService(android.content.Context.ACTIVITY_SERVICE);
        return am != null && am.isLowRamDevice();
    }
}
