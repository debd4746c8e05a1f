/*
 * Turns a channel hash into a cutoff time in milliseconds for the cleanup filter, counting hashes
 * that match no channel in the shared counter.
 */
package app.epg2;

import app.epg.AppState;
import app.epg.ChannelLoader;

import channel.Channel;

import time.AppConstants;

public final class ExpiryMapper extends qa.h_2 implements pa.l_2 {
    public final qa.m_2 missCount;
    public final Long maxAgeMillis;

    public ExpiryMapper(qa.m_2 missCount, Long maxAgeMillis) {
        super(1);
        this.missCount = missCount;
        this.maxAgeMillis = maxAgeMillis;
    }

    @Override
    public final Object b(Object epgHash) {
        Channel target = ChannelLoader.findChannel(AppState.channels, (String) epgHash);
        Long result;
        // A hash with no channel counts as a miss and gets a cutoff of now minus seven days.
        if (target == null) {
            missCount.i++;
            fa.d_2 lazyState = AppConstants.lazyState;
            result = System.currentTimeMillis() + AppConstants.timeOffset - 86400000L * 7;
        } else {
            Long maxAgeMillis = this.maxAgeMillis;
            long epoch;
            // Example: a channel updated 10 days ago with a 3-day limit gets now minus 3 days
            // minus 6 hours; with no limit it gets its update time minus 6 hours.
            if (maxAgeMillis == null) {
                epoch = target.updatedAt();
            } else {
                long updatedAt = target.updatedAt();
                fa.d_2 lazyState = AppConstants.lazyState;
                epoch = Math.max(updatedAt,
                        System.currentTimeMillis() + AppConstants.timeOffset - maxAgeMillis.longValue());
            }
            fa.d_2 lazyState = AppConstants.lazyState;
            result = epoch - 3600000L * 6;
        }
        return result;
    }
}
