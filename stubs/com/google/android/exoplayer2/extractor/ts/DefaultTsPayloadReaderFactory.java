// Stand-in for com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory: keeps its flags.
package com.google.android.exoplayer2.extractor.ts;

public class DefaultTsPayloadReaderFactory {
    public final int flags;

    public DefaultTsPayloadReaderFactory(int flags) {
        this.flags = flags;
    }
}
