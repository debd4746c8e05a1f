/*
 * Polls HexCounter.value every 500 ms on the fragment's handler until bit 8 is set. It then
 * schedules, through AppConstants.schedule, a ShowRateDialogAction for the held fragment and tag,
 * with a delay that grows with elapsed time.
 */
package studio.daldefen.ottnavigator;

import android.os.Handler;

import com.google.android.gms.internal.cast.e0_2;

import fa.d_2;

import app.common.AppConstants;

import app.core.AppClock;

import app.parser.DelayedTask;

import app.background.HexCounter;

public final class RateCheckRunnable implements Runnable {
    public final MainFragment fragment;
    public final String tag;

    public RateCheckRunnable(MainFragment mainFragment, String str) {
        this.fragment = mainFragment;
        this.tag = str;
    }

    @Override
    public final void run() {
        if ((HexCounter.value & 8) == 8) {
            d_2 mainHandler = AppConstants.mainHandler;
            // Server-adjusted time since AppClock's start, divided by e0_2.j(1). Integer division
            // then takes a seventh: a quotient of 20 gives 2, passed as e0_2.j(2) and added to
            // e0_2.j(90).
            long hours = (System.currentTimeMillis() + AppConstants.serverOffset - AppClock.getStartMillis()) / e0_2.j(1);
            long hours2 = e0_2.j(90);
            long longValue = Long.valueOf(e0_2.j(Long.valueOf(hours / 7)) + hours2).longValue();
            AppConstants.schedule(new DelayedTask(longValue, new ShowRateDialogAction(this.fragment, this.tag)));
            // Returning here ends the polling, because this runnable no longer reposts itself.
            return;
        }
        // Check again shortly until flag 8 is set
        Handler handler = this.fragment.handler;
        handler.postDelayed(this, 500L);
    }
}
