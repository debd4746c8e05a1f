/*
 * Gets an EPG refresh state from EpgRepository and wraps it, together with the activity, in an
 * EpgLoadTask posted on the main handler. The delay is fixed at -1, so the task always goes
 * through post. It therefore runs on a later main-loop turn, not inside this call.
 */
package app.settings;

import android.app.Activity;
import android.os.Handler;

import kotlin.Unit;
import app.epg2.LoadState;
import functions.Function0;
import runtime.Lambda;
import app.epg.AppState;
import app.epg.EpgRepository;
import util.AppConstants;

public final class EpgLoadScheduler extends Lambda implements Function0 {
    public final Activity activity;

    public EpgLoadScheduler(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        AppState.state.getClass();
        LoadState request = EpgRepository.getRefreshState(true);
        long delayMs = Integer.valueOf(-1).longValue();
        Handler handler = AppConstants.mainHandler.getValue();
        Runnable task = new EpgLoadTask(this.activity, request);
        // A non-positive delay posts the task at once
        if (delayMs <= 0) handler.post(task);
        else handler.postDelayed(task, delayMs);
        return Unit.INSTANCE;
    }
}
