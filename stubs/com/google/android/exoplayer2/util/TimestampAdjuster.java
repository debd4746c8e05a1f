// Stand-in for com.google.android.exoplayer2.util.TimestampAdjuster: keeps its first sample timestamp.
package com.google.android.exoplayer2.util;

public class TimestampAdjuster {
    public final long firstSampleTimestampUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
