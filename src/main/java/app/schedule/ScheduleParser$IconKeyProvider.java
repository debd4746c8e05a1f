/*
 * Supplies the decoded field name held in ScheduleParser.iconKey, which parseEntries uses to find
 * an optional icon that becomes a one-element icon list.
 */
package app.schedule;

import app.functions.Function0;

import app.internal.Lambda;

import app.strings.StringDecoder;

public final class ScheduleParser$IconKeyProvider extends Lambda implements Function0 {
    public static final ScheduleParser$IconKeyProvider INSTANCE = new ScheduleParser$IconKeyProvider();

    public ScheduleParser$IconKeyProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StringDecoder.decode(-7148152346365644288L);
    }
}
