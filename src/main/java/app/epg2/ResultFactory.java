/*
 * Creates a new TitleParser for the lazy holder that ProgramBatch builds; EpgDescriptionParser
 * reads it for each program.
 */
package app.epg2;

import app.parser.TitleParser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultFactory extends Lambda implements Function0 {
    public static final ResultFactory INSTANCE = new ResultFactory();

    public ResultFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TitleParser();
    }
}
