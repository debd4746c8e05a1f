// Stand-in for com.google.android.exoplayer2.extractor.ts.TsExtractor: stores its arguments; extracts nothing.
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public class TsExtractor implements Extractor {
    public final int mode;
    public final TimestampAdjuster timestampAdjuster;
    public final DefaultTsPayloadReaderFactory payloadReaderFactory;

    public TsExtractor(int mode, TimestampAdjuster timestampAdjuster, DefaultTsPayloadReaderFactory payloadReaderFactory) {
        this.mode = mode;
        this.timestampAdjuster = timestampAdjuster;
        this.payloadReaderFactory = payloadReaderFactory;
    }
}
