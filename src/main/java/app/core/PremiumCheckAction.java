/*
 * Runs a premium-only feature: k reads the premium flag through OttApp.Companion.get(), and with
 * it wraps a PremiumFeatureTask carrying the activity and both callbacks in a TaskWrapper for
 * TaskRunner.run, while without it Dialogs.showMessage shows the feature_requires_premium string
 * on the activity. onConfirm and onCancel are only handed to the task, never called here.
 */
package app.core;

import android.app.Activity;

import java.util.concurrent.Semaphore;

import kotlin.Unit;
import pa.a_2;
import qa.h_2;
import strings.StringDecoder;
import studio.daldefen.ottnavigator.OttApp;
import tasks.TaskRunner;
import app.ui.BaseActivity;

public final class PremiumCheckAction extends h_2 implements a_2 {
    public final Activity activity;
    public final a_2<String> onConfirm;
    public final a_2<String> onCancel;

    public PremiumCheckAction(BaseActivity activity, a_2 onConfirm, a_2 onCancel) {
        super(0);
        this.activity = activity;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object k() {
        Semaphore semaphore = Locks.semaphore;
        a_2<String> onConfirm = this.onConfirm;
        a_2<String> onCancel = this.onCancel;
        Activity activity = this.activity;
        // The task is created before the premium check, so it exists in both branches but is run
        // only in the premium one.
        PremiumFeatureTask task = new PremiumFeatureTask(activity, onConfirm, onCancel);
        StringDecoder.decode(-7148281195384524288L);
        StringDecoder.decode(-7148281234039229952L);
        OttApp app = OttApp.instance;
        // Without premium only a message is shown; otherwise the task is started
        if (!OttApp.Companion.get().isPremium()) {
            boolean ready = Dialogs.ready;
            String string = OttApp.Companion.get()
                    .getString(bg.varnalan.tv.R.string.feature_requires_premium);
            StringDecoder.decode(-7148281276988902912L);
            Dialogs.showMessage(activity, string, null);
        } else {
            TaskRunner.run(new TaskWrapper(task));
        }
        return Unit.INSTANCE;
    }
}
