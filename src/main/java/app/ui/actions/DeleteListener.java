/*
 * A provider-menu callback that keeps the activity, account and recorder it was built with. When
 * invoked, it hands the background task runner a task that builds and runs a StartupSettingsAction
 * for that account and recorder.
 */
package app.ui.actions;

import android.app.Activity;

import app.common.AppConstants;
import app.playlists.PlaylistStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Provider menu entry: removes the account off the main thread, then refreshes the list. */
public final class DeleteListener implements Function0<Object> {
    public final Activity activity;
    public final PlaylistStore.Account account;
    public final Recorder recorder;

    public DeleteListener(Activity activity, PlaylistStore.Account account, Recorder recorder) {
        this.activity = activity;
        this.account = account;
        this.recorder = recorder;
    }

    @Override
    public Object invoke() {
        // The action is built only inside the submitted task, so its work happens whenever the
        // runner executes the task; invoke itself returns Unit straight away.
        background.TaskRunner.submit(() -> new StartupSettingsAction(account, recorder).invoke());
        return Unit.INSTANCE;
    }
}
