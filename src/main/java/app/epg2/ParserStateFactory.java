/*
 * Creates a new StudioNameParser on each call; ProgramBatch uses it to fill one lazy holder per
 * channel batch.
 */
package app.epg2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParserStateFactory extends Lambda implements Function0 {
    public static final ParserStateFactory INSTANCE = new ParserStateFactory();

    public ParserStateFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new StudioNameParser();
    }
}
