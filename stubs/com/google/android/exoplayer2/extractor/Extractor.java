// Stand-in for com.google.android.exoplayer2.extractor.Extractor (type only).
package com.google.android.exoplayer2.extractor;

public interface Extractor {
}
