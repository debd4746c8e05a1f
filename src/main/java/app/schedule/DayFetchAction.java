/*
 * Loads one channel's schedule day by day, as the per-channel task DayLoader runs in parallel. For
 * each date string from ScheduleParser.buildDateRange it issues a paged request whose pages
 * DayEntriesAction parses into one shared list. After all days the list goes to the listener once,
 * and when it is non-empty the shared Set2 flag is set.
 */
package app.schedule;

import app.collections.MapUtils;

import app.common.AppConstants;

import app.core.Lazy2;
import app.core.Pair;
import kotlin.Unit;

import app.epg2.EpgLoader;
import app.epg2.ProgramBatch;

import app.functions.Function1;

import app.internal.Lambda;
import app.internal.Set2;

import channel.Channel;

import app.playlist.PortalClient;

import oc.ChannelNumber;

import app.strings.StringDecoder;

import java.util.ArrayList;

public final class DayFetchAction extends Lambda implements Function1 {
    public final ScheduleParser parser;
    public final Set2 state;
    public final EpgLoader.EpgLoadListener callback;

    @Override
    public final Object invoke(Object o) {
        Channel channel = (Channel) o;
        ScheduleParser parser = this.parser;
        StringDecoder.decode(-7148153102279888384L);

        try {
            // A disabled account does nothing here: no request, no listener call, and the flag
            // stays untouched.
            if (parser.config.enabled) {
                ArrayList<ChannelNumber> list = new ArrayList<>();
                long startMillis = parser.progress.startMillis;

                // The window runs from startMillis to 43200000 ms (12 hours) later; buildDateRange
                // turns it into distinct date strings, and each date is fetched once.
                for (String day : (ArrayList<String>) ScheduleParser.buildDateRange(startMillis, 43200000L + startMillis)) {
                    PortalClient requester = parser.requester;
                    Pair[] params = new Pair[4];
                    String firstKey = StringDecoder.decode(-7148153136639626752L);
                    String firstValue = StringDecoder.decode(-7148153158114463232L);
                    params[0] = new Pair<>(firstKey, firstValue);
                    String secondKey = StringDecoder.decode(-7148153175294332416L);
                    String secondValue = StringDecoder.decode(-7148153205359103488L);
                    params[1] = new Pair<>(secondKey, secondValue);
                    String channelParam = StringDecoder.decode(-7148153299848384000L);
                    String channelId = channel.channelId;
                    // Channels without a channelId are requested by their key, the same fallback
                    // ChannelListLoader uses for its map.
                    if (channelId == null) channelId = channel.key;
                    params[2] = new Pair<>(channelParam, channelId);
                    String dateParam = StringDecoder.decode(-7148153325618187776L);
                    params[3] = new Pair<>(dateParam, day);
                    PortalClient.fetchPagedItems(requester, MapUtils.mapOf(params), new DayEntriesAction(parser, channel, list), 0, false, 12);
                }

                if (!list.isEmpty()) {
                    state.value = true;
                }

                // The listener is called even when no day returned anything, so it may receive an
                // empty list.
                callback.onLoaded(list, channel);
            }
        } catch (Exception error) {
            Lazy2 logger = AppConstants.logger;
            AppConstants.logError(channel.key + StringDecoder.decode(-7148153347093024256L) + parser.config.name, error);
        }

        return Unit.INSTANCE;
    }

    public DayFetchAction(Set2 state, ScheduleParser parser, ProgramBatch callback) {
        super(1);
        this.parser = parser;
        this.state = state;
        this.callback = callback;
    }
}
