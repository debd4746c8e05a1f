/*
 * Supplies the decoded field name held in ScheduleParser.descriptionKey, which parseEntries uses
 * to look up a programme's optional description in each entry map.
 */
package app.schedule;

import app.functions.Function0;

import app.internal.Lambda;

import app.strings.StringDecoder;

public final class ScheduleParser$DescriptionKeyProvider extends Lambda implements Function0 {
    public static final ScheduleParser$DescriptionKeyProvider INSTANCE = new ScheduleParser$DescriptionKeyProvider();

    public ScheduleParser$DescriptionKeyProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StringDecoder.decode(-7148152385020349952L);
    }
}
