/*
 * Menu action that reloads an account's data. Instead of doing the work inline, it posts a
 * DeferredAdTask to AppConstants.mainHandler, so invoke returns before the reload runs.
 */
package app.ui.actions;

import android.app.Activity;

import app.common.AppConstants;
import app.playlists.PlaylistStore;
import java.lang.ref.WeakReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Provider menu entry: loads the account's data again, then refreshes the list. */
public final class ReloadListener implements Function0<Object> {
    public final Activity activity;
    public final PlaylistStore.Account account;
    public final Recorder recorder;

    public ReloadListener(Activity activity, PlaylistStore.Account account, Recorder recorder) {
        this.activity = activity;
        this.account = account;
        this.recorder = recorder;
    }

    @Override
    public Object invoke() {
        AppConstants.mainHandler.getValue()
                .post(new DeferredAdTask(new WeakReference(activity), account, recorder, activity, null));
        return Unit.INSTANCE;
    }
}
