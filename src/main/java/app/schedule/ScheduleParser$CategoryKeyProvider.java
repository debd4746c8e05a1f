/*
 * Supplies the decoded field name held in ScheduleParser.categoryKey, which parseEntries uses to
 * find an optional category that becomes a one-element category list.
 */
package app.schedule;

import app.functions.Function0;

import app.internal.Lambda;

import app.strings.StringDecoder;

public final class ScheduleParser$CategoryKeyProvider extends Lambda implements Function0 {
    public static final ScheduleParser$CategoryKeyProvider INSTANCE = new ScheduleParser$CategoryKeyProvider();

    public ScheduleParser$CategoryKeyProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StringDecoder.decode(-7148152410790153728L);
    }
}
