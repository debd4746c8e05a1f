/*
 * Supplies the decoded field name held in ScheduleParser.stopKey, used for a programme's stop time
 * both in entry maps and in streamed programme objects.
 */
package app.schedule;

import app.functions.Function0;

import app.internal.Lambda;

import app.strings.StringDecoder;

public final class ScheduleParser$StopKeyProvider extends Lambda implements Function0 {
    public static final ScheduleParser$StopKeyProvider INSTANCE = new ScheduleParser$StopKeyProvider();

    public ScheduleParser$StopKeyProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StringDecoder.decode(-7148152256171331072L);
    }
}
