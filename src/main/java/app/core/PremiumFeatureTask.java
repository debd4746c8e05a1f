package app.core;

import android.app.Activity;

import pa.a_2;

/**
 * Runs a premium feature off the main thread, one at a time. onConfirm does the work and gives the
 * message to show, or null; if it fails, onCancel gives the message instead.
 */
public final class PremiumFeatureTask extends qa.h_2 implements a_2 {
    public final Activity activity;
    public final a_2<String> onConfirm;
    public final a_2<String> onCancel;

    public PremiumFeatureTask(Activity activity, a_2<String> onConfirm, a_2<String> onCancel) {
        super(0);
        this.activity = activity;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public Object k() {
        if (!Locks.semaphore.tryAcquire()) {
            return kotlin.Unit.INSTANCE;
        }
        String message;
        try {
            message = onConfirm != null ? onConfirm.k() : null;
        } catch (Exception e) {
            util.AppConstants.logError(null, e);
            message = onCancel != null ? onCancel.k() : null;
        } finally {
            Locks.semaphore.release();
        }
        if (message != null) {
            Dialogs.showMessage(activity, message, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
