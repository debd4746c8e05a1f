/*
 * Starts an EpgLoadTask for the current LoadState on the main handler, built with the fragment's
 * host activity; when PlayerGlobals.stateLiveData holds no value, nothing is posted.
 */
package studio.daldefen.ottnavigator;


import qa.h_2;

import pa.a_2;

import fa.d_2;

import kotlin.Unit;

import app.common.AppConstants;

import app.settings.EpgLoadTask;

import app.epg2.LoadState;

public final class PostDelayedAction extends h_2 implements a_2 {
    public final MainFragment fragment;

    public PostDelayedAction(MainFragment mainFragment) {
        super(0);
        this.fragment = mainFragment;
    }

    @Override
    public final Object k() {
        LoadState loadState = PlayerGlobals.stateLiveData.getValue();
        if (loadState != null) {
            EpgLoadTask epgLoadTask = new EpgLoadTask(this.fragment.getHostActivity(), loadState);
            d_2 mainHandler = AppConstants.mainHandler;
            // The delay is -1, which fails the positive check, so the task goes through post() and
            // is queued to run without any delay.
            long longValue = Integer.valueOf(-1).longValue();
            if (longValue <= 0) {
                AppConstants.mainHandler.getValue().post(epgLoadTask);
            } else {
                AppConstants.mainHandler.getValue().postDelayed(epgLoadTask, longValue);
            }
        }
        return Unit.INSTANCE;
    }
}
