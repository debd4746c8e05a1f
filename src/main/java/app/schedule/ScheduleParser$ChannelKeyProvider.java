/*
 * Supplies the decoded field name held in ScheduleParser.channelKey, which parseEntries uses to
 * find an optional channel id that becomes a one-element channel list.
 */
package app.schedule;

import app.functions.Function0;

import app.internal.Lambda;

import app.strings.StringDecoder;

public final class ScheduleParser$ChannelKeyProvider extends Lambda implements Function0 {
    public static final ScheduleParser$ChannelKeyProvider INSTANCE = new ScheduleParser$ChannelKeyProvider();

    public ScheduleParser$ChannelKeyProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StringDecoder.decode(-7148152320595840512L);
    }
}
