/*
 * Loads one channel's schedule through ScheduleParser.loadChannel, as the per-channel task
 * ChannelLoader runs under Scheduler.forEachParallel. Every task shares one Set2 flag, so the flag
 * ends true if any channel yielded programmes.
 */
package app.schedule;

import app.common.AppConstants;

import app.core.Lazy2;
import kotlin.Unit;

import app.epg2.EpgLoader;
import app.epg2.ProgramBatch;

import app.functions.Function1;

import app.internal.Lambda;
import app.internal.Set2;

import channel.Channel;

import app.strings.StringDecoder;

public final class ChannelSyncAction extends Lambda implements Function1 {
    public final ScheduleParser parser;
    public final EpgLoader.EpgLoadListener callback;
    public final Set2 state;

    @Override
    public final Object invoke(Object o) {
        Channel channel = (Channel) o;
        ScheduleParser parser = this.parser;
        StringDecoder.decode(-7148151916868914688L);

        try {
            boolean loaded = ScheduleParser.loadChannel(parser, channel, callback);
            Set2 state = this.state;
            // The OR keeps an earlier true, so a channel that loaded nothing can't clear what
            // another channel set.
            state.value = loaded | state.value;
        } catch (Exception error) {
            // Failures are logged with the channel key and account name and never rethrown, so one
            // channel's error doesn't stop the others.
            Lazy2 logger = AppConstants.logger;
            AppConstants.logError(channel.key + StringDecoder.decode(-7148151951228653056L) + parser.config.name, error);
        }

        return Unit.INSTANCE;
    }

    public ChannelSyncAction(Set2 state, ScheduleParser parser, ProgramBatch batch) {
        super(1);
        this.parser = parser;
        this.callback = batch;
        this.state = state;
    }
}
