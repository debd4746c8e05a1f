/*
 * Wraps a Reader consumer. Each call passes the Reader straight to the wrapped function and
 * returns Unit.
 */
package app.playlist;

import java.io.Reader;

import strings.StringDecoder;

public final class ReaderConsumer extends qa.h_2 implements pa.l_2 {
    public final pa.l_2<Reader, kotlin.Unit> consumer;

    @Override // pa.l_2
    public final Object b(Object obj) {
        Reader reader = (Reader) obj;
        StringDecoder.decode(-7148154919051054592L);
        this.consumer.b(reader);
        return kotlin.Unit.INSTANCE;
    }

    public ReaderConsumer(pa.l_2<? super Reader, kotlin.Unit> function1) {
        super(1);
        this.consumer = (pa.l_2<Reader, kotlin.Unit>) function1;
    }
}
