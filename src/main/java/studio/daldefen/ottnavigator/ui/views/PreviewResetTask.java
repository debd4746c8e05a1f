/*
 * Acts as a player's onStarted callback. Its k() posts a ResetViewTask for the bound
 * ShowDescriptionView to the main handler and returns Unit.
 */
package studio.daldefen.ottnavigator.ui.views;


import kotlin.Unit;

import pa.a_2;

import qa.h_2;

import tasks.ResetViewTask;

import util.AppConstants;

public final class PreviewResetTask extends h_2 implements a_2 {

    public final ShowDescriptionView view;

    @Override
    public final Object k() {
        // The delay is fixed at -1, so the post branch is always taken and the reset runs on a
        // later main-loop turn without extra delay.
        long delay = -1L;
        ResetViewTask task = new ResetViewTask(this.view);
        if (delay <= 0L) {
            AppConstants.mainHandler.getValue().post(task);
        } else {
            AppConstants.mainHandler.getValue().postDelayed(task, delay);
        }
        return Unit.INSTANCE;
    }

    public PreviewResetTask(ShowDescriptionView showDescriptionView) {
        super(0);
        this.view = showDescriptionView;
    }
}
