/*
 * Turns one page of JSON schedule objects into string maps and hands them to
 * ScheduleParser.parseEntries, which appends programmes for a single channel. DayFetchAction
 * creates one instance per channel and reuses it for every day it requests, so all of them share
 * the channel's entries list and programmes from every day and page gather in that list.
 */
package app.schedule;

import com.google.android.gms.internal.cast.e0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;

import app.functions.Function1;

import app.internal.Lambda;

import channel.Channel;

import oc.ChannelNumber;

import app.strings.StringDecoder;

public final class DayEntriesAction extends Lambda implements Function1 {
    public final ScheduleParser parser;
    public final Channel channel;
    public final ArrayList<ChannelNumber> entries;

    @Override
    public final Object invoke(Object o) {
        try {
            JSONArray array = (JSONArray) o;
            StringDecoder.decode(-7148153020675509760L);
            ArrayList list = new ArrayList<>();
            int length = array.length();

            // Each array element becomes one map keyed by the object's own keys, so fields the
            // parser never reads are carried along and ignored later.
            for (int index = 0; index < length; ++index) {
                JSONObject jsonObject = array.getJSONObject(index);
                HashMap map = new HashMap<>();
                Iterator<String> iterator = jsonObject.keys();
                StringDecoder.decode(-7148153037855378944L);

                while (iterator.hasNext()) {
                    String key = iterator.next();
                    StringDecoder.decode(-7148153085100019200L);
                    String value = e0_2.E(jsonObject.optString(key));
                    // Keys whose value from e0_2.E is null are left out of the map, so
                    // parseEntries sees them as absent.
                    if (value == null) continue;

                    map.put(key, value);
                }

                list.add(map);
            }

            ArrayList<ChannelNumber> entries = this.entries;
            ScheduleParser.parseEntries(parser, list, channel, entries);
            return Unit.INSTANCE;
        } catch (Throwable failure) {
            // Any failure, including a checked JSONException from getJSONObject, is rethrown
            // unchanged to the caller of invoke.
            throw sneakyThrow(failure);
        }
    }

    public DayEntriesAction(ScheduleParser parser, Channel channel, ArrayList<ChannelNumber> list) {
        super(1);
        this.parser = parser;
        this.channel = channel;
        this.entries = list;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
