/*
 * Runs ScheduleParser.loadChannel for one archive channel in ChannelListLoader's second pass and
 * returns its outcome.
 */
package app.schedule;

import app.common.AppConstants;

import app.core.Lazy2;
import kotlin.Unit;

import app.epg2.EpgLoader;
import app.epg2.ProgramBatch;

import app.functions.Function1;

import app.internal.Lambda;

import channel.Channel;

import app.strings.StringDecoder;

public final class ParserDayAction extends Lambda implements Function1 {
    public final ScheduleParser parser;
    public final EpgLoader.EpgLoadListener callback;

    @Override
    public final Object invoke(Object o) {
        Channel channel = (Channel) o;
        Object result = channel;
        ScheduleParser parser = this.parser;
        StringDecoder.decode(-7148152604063682048L);

        try {
            // On success the result is the Boolean from loadChannel; no shared flag is updated
            // here.
            result = ScheduleParser.loadChannel(parser, channel, callback);
        } catch (Exception error) {
            // On any Exception the channel key and account name are logged and Unit is returned
            // instead, so the other channels keep loading.
            Lazy2 logger = AppConstants.logger;
            AppConstants.logError(channel.key + StringDecoder.decode(-7148152638423420416L) + parser.config.name, error);
            result = Unit.INSTANCE;
        }

        return result;
    }

    public ParserDayAction(ScheduleParser parser, ProgramBatch batch) {
        super(1);
        this.parser = parser;
        this.callback = batch;
    }
}
