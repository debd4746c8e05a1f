package app.epg2;

import app.common.TimeOffset;

/** The guide time shift of a channel-number override, in hours; none for null or 0. */
public final class ChannelOffsets {
    private ChannelOffsets() {
    }

    public static TimeOffset offsetFor(Integer hours) {
        return TimeShifts.of(hours);
    }
}
