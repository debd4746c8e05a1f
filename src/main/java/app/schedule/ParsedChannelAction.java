/*
 * Receives one channel key and its entry maps at a time while the reply to ChannelListLoader's
 * single request is read. It looks the key up in the loader's channel map, parses the entries into
 * programmes, passes them to the listener and sets the shared flag.
 */
package app.schedule;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import app.epg2.EpgLoader;
import app.epg2.ProgramBatch;

import app.functions.TwoArgAction;

import app.internal.Lambda;
import app.internal.Set2;

import channel.Channel;

import oc.ChannelNumber;

import app.strings.StringDecoder;

public final class ParsedChannelAction extends Lambda implements TwoArgAction {
    public final Map<String, Channel> channelsByKey;
    public final Set2 state;
    public final ArrayList<ChannelNumber> results;
    public final ScheduleParser parser;
    public final EpgLoader.EpgLoadListener callback;

    @Override
    public final Object invoke(Object o, Object o1) {
        String key = (String) o;
        List list = (List) o1;
        StringDecoder.decode(-7148152539639172608L);
        StringDecoder.decode(-7148152582588845568L);
        Channel channel = channelsByKey.get(key);
        // Keys with no matching channel, and channels with no entries, are skipped without
        // touching the flag.
        if (channel != null && !list.isEmpty()) {
            state.value = true;
            ArrayList<ChannelNumber> programmes = results;
            // One results list is reused across calls: it is cleared here and refilled, so the
            // listener must be done with the list it got before the next channel arrives.
            programmes.clear();
            ScheduleParser.parseEntries(parser, list, channel, programmes);
            callback.onLoaded(programmes, channel);
        }

        return Unit.INSTANCE;
    }

    public ParsedChannelAction(LinkedHashMap map, Set2 state, ArrayList list, ScheduleParser parser, ProgramBatch batch) {
        super(2);
        this.channelsByKey = map;
        this.state = state;
        this.results = list;
        this.parser = parser;
        this.callback = batch;
    }
}
