package timeshift;

import app.common.TimeOffset;
import app.epg2.ChannelOffsets;
import common.TimeValue;

/** The guide time shift, in hours, shared by a set of channels. */
public final class TimeShiftUtils {
    private TimeShiftUtils() {
    }

    /** The shift the channels share, from the lowest and highest of their shifts; none when they differ. */
    public static Integer findOffset(int lowest, int highest) {
        return lowest == highest ? Integer.valueOf(lowest) : null;
    }

    public static TimeValue getOffsetInfo(Integer hours) {
        TimeOffset offset = ChannelOffsets.offsetFor(hours);
        return offset != null ? new TimeValue(offset.millis) : null;
    }
}
