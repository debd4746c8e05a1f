/*
 * Supplies the decoded field name held in ScheduleParser.titleKey, used for a programme's title
 * both in entry maps and in streamed programme objects.
 */
package app.schedule;

import app.functions.Function0;

import app.internal.Lambda;

import app.strings.StringDecoder;

public final class ScheduleParser$TitleKeyProvider extends Lambda implements Function0 {
    public static final ScheduleParser$TitleKeyProvider INSTANCE = new ScheduleParser$TitleKeyProvider();

    public ScheduleParser$TitleKeyProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StringDecoder.decode(-7148152449444859392L);
    }
}
