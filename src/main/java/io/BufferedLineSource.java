package io;

import java.io.Reader;

import lines.LineSequence;
import sequences.LineSource;

/** The lines of a reader as a line source. */
public final class BufferedLineSource extends LineSequence implements LineSource<String> {
    public BufferedLineSource(Reader reader) {
        super(reader);
    }
}
