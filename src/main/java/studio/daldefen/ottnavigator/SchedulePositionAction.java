/*
 * Parses a number from the ItemSource and, if it lies in range, posts a SeekDelayRunnable carrying
 * that number for the Seeker onto the main handler.
 */
package studio.daldefen.ottnavigator;


import qa.h_2;

import pa.a_2;

import fa.d_2;

import kotlin.Unit;

import app.common.AppConstants;

import app.epg.NumberParser;

import app.background.SeekDelayRunnable;

import app.playlists.Seeker;

import channel.ItemSource;

public final class SchedulePositionAction extends h_2 implements a_2 {
    public final Seeker listener;
    public final ItemSource settings;

    @Override
    public final Object k() {
        Integer parseInt = NumberParser.parseInt(null, this.settings.getValue(), 1);
        // A value NumberParser cannot parse becomes 0, which then fails the range check.
        int intValue = parseInt != null ? parseInt.intValue() : 0;
        // The value must be above 30 and below total minus consumed: with total 600 and consumed
        // 100, values 31 through 499 pass, while 30 and 500 do not.
        if (intValue > 30 && intValue < this.settings.total - this.settings.consumed) {
            d_2 mainHandler = AppConstants.mainHandler;
            // A delay of -1 takes the post() branch, so the runnable is queued without a delay.
            long longValue = Integer.valueOf(-1).longValue();
            SeekDelayRunnable seekDelayRunnable = new SeekDelayRunnable(this.listener, intValue);
            if (longValue <= 0) {
                AppConstants.mainHandler.getValue().post(seekDelayRunnable);
            } else {
                AppConstants.mainHandler.getValue().postDelayed(seekDelayRunnable, longValue);
            }
        }
        return Unit.INSTANCE;
    }

    public SchedulePositionAction(ItemSource itemSource, Seeker seeker) {
        super(0);
        this.settings = itemSource;
        this.listener = seeker;
    }
}
