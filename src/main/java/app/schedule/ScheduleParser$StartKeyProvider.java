/*
 * Supplies the decoded field name held in ScheduleParser.startKey, used for a programme's start
 * time both in entry maps and in streamed programme objects.
 */
package app.schedule;

import app.functions.Function0;

import app.internal.Lambda;

import app.strings.StringDecoder;

public final class ScheduleParser$StartKeyProvider extends Lambda implements Function0 {
    public static final ScheduleParser$StartKeyProvider INSTANCE = new ScheduleParser$StartKeyProvider();

    public ScheduleParser$StartKeyProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StringDecoder.decode(-7148152470919695872L);
    }
}
