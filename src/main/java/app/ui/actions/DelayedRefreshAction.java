/*
 * Turns off a playlist account and schedules follow-up work. The account is disabled and saved
 * through PlaylistStore with the current sync setting, an ErrorAction2 for it goes to
 * AppConstants.postTask, and a RefreshRunnable2 for the recorder is posted on the main handler.
 */
package app.ui.actions;


import app.playlists.PlaylistStore;
import app.settings.Preferences;
import app.util.AppConstants;

public final class DelayedRefreshAction extends qa.h_2 implements pa.a_2 {
    public final PlaylistStore.Account state;
    public final Recorder service;

    public DelayedRefreshAction(PlaylistStore.Account st, Recorder rc) {
        super(0);
        this.state = st;
        this.service = rc;
    }

    @Override
    public final Object k() {
        PlaylistStore.Account st = this.state;
        st.enabled = false;
        PlaylistStore pst = PlaylistStore.INSTANCE;
        boolean sy = Preferences.Sync.current();
        pst.update(st, sy);
        AppConstants.postTask(new ErrorAction2(st));
        // With wait at -1 the runnable is posted without delay.
        long wait = Integer.valueOf(-1).longValue();
        Recorder rc = this.service;
        Runnable tank = new RefreshRunnable2(rc);
        if (wait <= 0L) {
            AppConstants.mainHandler.getValue().post(tank);
        } else {
            AppConstants.mainHandler.getValue().postDelayed(tank, wait);
        }
        return kotlin.Unit.INSTANCE;
    }
}
