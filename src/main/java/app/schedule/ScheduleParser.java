/*
 * Loads programme schedules for one playlist account through its PortalClient and reports them per
 * channel to a ProgramBatch listener. The inner Loader subclasses are three strategies:
 * ChannelLoader requests each channel separately via loadChannel, ChannelListLoader sends one
 * request for all channels and then reloads archive channels separately, and DayLoader requests
 * each channel once per calendar day. Every path turns entries into ChannelNumber programmes, from
 * string maps in parseEntries or from streamed JSON objects, and each load returns a Set2 flag
 * that becomes true when any channel got programmes. The static Lazy2 keys hold the field names
 * all parsing shares.
 */
package app.schedule;

import android.util.JsonReader;

import androidx.lifecycle.c0_2;

import com.google.android.gms.internal.cast.e0_2;

import app.collections.ChannelListTask;
import app.collections.Collections2;
import app.collections.MapUtils;
import app.collections.PrimitiveLongIterator;

import app.common.AppConstants;
import app.common.JsonHelper;

import app.core.Lazy2;
import app.core.Pair;
import kotlin.Unit;

import app.epg2.EpgLoader;
import app.epg2.LoaderState;
import app.epg2.ProgramBatch;

import app.internal.Set2;

import app.io.ParseUtils;

import app.lists.ListUtils;

import channel.Channel;

import app.playlist.JsonStreamListReader;
import app.playlist.PortalClient;

import app.playlists.PlaylistStore;

import oc.ChannelNumber;

import app.ranges.LongInterval;
import app.ranges.SteppedLongIterator;
import app.ranges.SteppedRange;

import app.settings.Preferences;

import app.strings.StringDecoder;

import app.tasks.Scheduler;

import app.text.StringUtils;

import app.core.TimeFormatter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ScheduleParser {
    /**
     * Account whose enabled flag gates loadChannel and DayFetchAction and whose name tags log
     * lines.
     */
    public final PlaylistStore.Account config;
    public final PortalClient requester;
    /**
     * Shared loader state: startMillis anchors the day window and log collects progress lines.
     */
    public final LoaderState progress;
    /**
     * Field-name keys, each a Lazy2 around a provider singleton whose invoke returns a decoded
     * string; entry maps and programme objects are both read with them.
     */
    public static final Lazy2 startKey;
    public static final Lazy2 stopKey;
    public static final Lazy2 titleKey;
    public static final Lazy2 descriptionKey;
    public static final Lazy2 categoryKey;
    public static final Lazy2 channelKey;
    public static final Lazy2 iconKey;

    static {
        ScheduleParser$StartKeyProvider startProvider = ScheduleParser$StartKeyProvider.INSTANCE;
        startKey = new Lazy2<>(startProvider);
        ScheduleParser$StopKeyProvider stopProvider = ScheduleParser$StopKeyProvider.INSTANCE;
        stopKey = new Lazy2<>(stopProvider);
        ScheduleParser$TitleKeyProvider titleProvider = ScheduleParser$TitleKeyProvider.INSTANCE;
        titleKey = new Lazy2<>(titleProvider);
        ScheduleParser$DescriptionKeyProvider descriptionProvider = ScheduleParser$DescriptionKeyProvider.INSTANCE;
        descriptionKey = new Lazy2<>(descriptionProvider);
        ScheduleParser$CategoryKeyProvider categoryProvider = ScheduleParser$CategoryKeyProvider.INSTANCE;
        categoryKey = new Lazy2<>(categoryProvider);
        ScheduleParser$ChannelKeyProvider channelProvider = ScheduleParser$ChannelKeyProvider.INSTANCE;
        channelKey = new Lazy2<>(channelProvider);
        ScheduleParser$IconKeyProvider iconProvider = ScheduleParser$IconKeyProvider.INSTANCE;
        iconKey = new Lazy2<>(iconProvider);
    }

    public ScheduleParser(PlaylistStore.Account config, PortalClient requester, LoaderState progress) {
        StringDecoder.decode(-7148153772294786560L);
        StringDecoder.decode(-7148153802359557632L);
        StringDecoder.decode(-7148153819539426816L);
        this.config = config;
        this.requester = requester;
        this.progress = progress;
    }

    /**
     * Loads every channel separately through ChannelSyncAction, three at a time when the parallel
     * loading preference is on, otherwise one at a time.
     */
    public final class ChannelLoader extends Loader {
        @Override
        public final boolean load(ArrayList list, ProgramBatch batch) {
            StringDecoder.decode(-7148151972703489536L);
            StringDecoder.decode(-7148152011358195200L);
            Set2 changed = new Set2();
            ScheduleParser parser = ScheduleParser.this;
            // A progress line naming the account is added before any request.
            parser.progress.log.add(parser.config.name + StringDecoder.decode(-7148152050012900864L));
            boolean ready = Scheduler.ready;
            Scheduler.forEachParallel(new ChannelListTask(list), new ChannelSyncAction(changed, parser, batch), Preferences.parallelLoading.get(true) ? 3 : 1);
            // The result is the shared flag as it stands when forEachParallel returns;
            // ChannelSyncAction can set it but never clears it.
            return changed.value;
        }
    }

    /**
     * Fetches all channels with one request, routes each channel's entries through
     * ParsedChannelAction, then reloads channels that have an archive one at a time through
     * loadChannel.
     */
    public final class ChannelListLoader extends Loader {
        @Override
        public final boolean load(ArrayList list, ProgramBatch batch) {
            StringDecoder.decode(-7148152659898256896L);
            StringDecoder.decode(-7148152698552962560L);
            // The map's initial capacity is never below 16.
            int size = c0_2.u(Collections2.sizeOrDefault(list));
            int capacity = size < 16 ? 16 : size;
            LinkedHashMap map = new LinkedHashMap<>(capacity);

            for (Object item : list) {
                Channel channel = (Channel) item;
                String id = channel.channelId;
                if (id == null) id = channel.key;
                // Channels are keyed by channelId, or by key when it is null; a later channel with
                // the same id replaces the earlier one, so that id's entries reach only the last.
                map.put(id, item);
            }

            Set2 changed = new Set2();
            ArrayList programmes = new ArrayList<>();
            ScheduleParser parser = ScheduleParser.this;
            PortalClient requester = parser.requester;
            ParsedChannelAction action = new ParsedChannelAction(map, changed, programmes, parser, batch);
            requester.getClass();
            StringDecoder.decode(-7148162697236827648L);
            int parallelism = 3;
            Pair[] params = new Pair[3];
            String firstKey = StringDecoder.decode(-7148162710121729536L);
            String firstValue = StringDecoder.decode(-7148162731596566016L);
            params[0] = new Pair<>(firstKey, firstValue);
            String secondKey = StringDecoder.decode(-7148162748776435200L);
            String secondValue = StringDecoder.decode(-7148162778841206272L);
            params[1] = new Pair<>(secondKey, secondValue);
            String thirdKey = StringDecoder.decode(-7148162834675781120L);
            String thirdValue = StringDecoder.decode(-7148162864740552192L);
            params[2] = new Pair<>(thirdKey, thirdValue);
            // While this reply is read, changed can become true only through ParsedChannelAction,
            // handed to JsonStreamListReader here.
            PortalClient.sendRequestDefault(MapUtils.mapOf(params), new JsonStreamListReader(action), requester);
            AvailableItemsSupplier supplier = new AvailableItemsSupplier(list);
            Lazy2 available = new Lazy2<>(supplier);

            // Channels with an archive are additionally loaded one by one
            if (changed.value && !((List) available.getValue()).isEmpty()) {
                Lazy2 logger = AppConstants.logger;
                StringDecoder.decode(-7148152737207668224L);
                boolean ready = Scheduler.ready;
                List value = (List) available.getValue();
                Scheduler.forEachParallel(new ChannelListTask(value), new ParserDayAction(parser, batch), !Preferences.parallelLoading.get(true) ? 1 : parallelism);
            }

            // The return value reflects only the list request, since ParserDayAction leaves
            // changed untouched.
            return changed.value;
        }
    }

    /**
     * Fetches each channel's schedule per calendar day through DayFetchAction, with the same
     * parallelism rule as ChannelLoader.
     */
    public final class DayLoader extends Loader {
        @Override
        public final boolean load(ArrayList list, ProgramBatch batch) {
            StringDecoder.decode(-7148153368567860736L);
            StringDecoder.decode(-7148153407222566400L);
            Set2 changed = new Set2();
            ScheduleParser parser = ScheduleParser.this;
            parser.progress.log.add(parser.config.name + StringDecoder.decode(-7148153445877272064L));
            boolean ready = Scheduler.ready;
            Scheduler.forEachParallel(new ChannelListTask(list), new DayFetchAction(changed, parser, batch), Preferences.parallelLoading.get(true) ? 3 : 1);
            return changed.value;
        }
    }

    /**
     * A loading strategy that fills a batch for a list of channels and returns true when any
     * channel got programmes.
     */
    public abstract class Loader {
        public abstract boolean load(ArrayList channels, ProgramBatch batch);
    }

    /**
     * Converts entry maps into programmes appended to programmes for one channel. Start and stop
     * are parsed as decimal seconds, and a missing or non-numeric value counts as 0. An entry is
     * skipped when its title is missing or either time is 0, so start "3600" and stop "7200" give
     * a 3600000 to 7200000 ms programme, while "abc" and "7200" give nothing.
     */
    public static final void parseEntries(ScheduleParser parser, List list, Channel channel, ArrayList programmes) {
        parser.getClass();

        for (Map map : (List<Map>) list) {
            String start = (String) map.get(startKey.getValue());
            map.toString();

            int startSeconds;
            if (start != null) {
                try {
                    startSeconds = Integer.parseInt(start);
                } catch (NumberFormatException e) {
                    startSeconds = 0;
                }
            } else {
                startSeconds = 0;
            }

            String stop = (String) map.get(stopKey.getValue());
            map.toString();

            int stopSeconds;
            if (stop != null) {
                try {
                    stopSeconds = Integer.parseInt(stop);
                } catch (NumberFormatException e) {
                    stopSeconds = 0;
                }
            } else {
                stopSeconds = 0;
            }

            String title = (String) map.get(titleKey.getValue());
            if (title == null) continue;

            String description = e0_2.E((String) map.get(descriptionKey.getValue()));
            String category = e0_2.E((String) map.get(categoryKey.getValue()));
            String channelId = e0_2.E((String) map.get(channelKey.getValue()));
            String icon = e0_2.E((String) map.get(iconKey.getValue()));
            if (startSeconds == 0 || stopSeconds == 0) continue;

            // Multiplying by 1000L makes the millisecond values longs, so large second counts
            // don't overflow int.
            ChannelNumber programme = new ChannelNumber(startSeconds * 1000L, stopSeconds * 1000L, channel.key);
            programme.title = title;
            programme.description = description;
            // Category, channel id and icon become one-element lists only when present, while the
            // description is set even when null.
            if (category != null) {
                programme.categoryList = ListUtils.listOf(new String[]{category});
            }

            if (channelId != null) {
                programme.channelList = ListUtils.listOf(new String[]{channelId});
            }

            if (icon != null) {
                programme.iconList = ListUtils.listOf(new String[]{icon});
            }

            programmes.add(programme);
        }
    }

    /**
     * Requests one channel's schedule and streams the JSON reply into programmes via
     * ScheduleFieldAction. It returns false without calling the listener when the account is
     * disabled or the reply doesn't start with '{'. Otherwise the listener gets the list, which
     * may be partial or empty after a parse error, and the result says whether that list is
     * non-empty.
     */
    public static final boolean loadChannel(ScheduleParser parser, Channel channel, EpgLoader.EpgLoadListener listener) {
        boolean enabled = parser.config.enabled;
        boolean result = false;

        if (enabled) {
            ArrayList<ChannelNumber> list = new ArrayList<>();
            String channelId = channel.channelId;
            // The channel is requested by channelId, falling back to key.
            String id = channelId == null ? channel.key : channelId;
            PortalClient requester = parser.requester;
            requester.getClass();
            StringDecoder.decode(-7148165342936681984L);
            Pair[] params = new Pair[3];
            String firstKey = StringDecoder.decode(-7148165385886354944L);
            String firstValue = StringDecoder.decode(-7148165407361191424L);
            params[0] = new Pair<>(firstKey, firstValue);
            String secondKey = StringDecoder.decode(-7148165424541060608L);
            String secondValue = StringDecoder.decode(-7148165454605831680L);
            params[1] = new Pair<>(secondKey, secondValue);
            String channelParam = StringDecoder.decode(-7148165553390079488L);
            params[2] = new Pair<>(channelParam, id);
            String response = PortalClient.fetch(14, MapUtils.mapOf(params), null, requester, false, false, false);
            // A reply not starting with '{' is passed on as null, so the parse step and listener
            // call are skipped.
            String body = e0_2.E(!StringUtils.startsWith(response, '{') ? null : response);
            if (body != null) {
                // The reader is closed whether or not parsing succeeds
                try {
                    Lazy2 instance = JsonHelper.instance;
                    JsonReader reader = JsonHelper.newReader(body);

                    try {
                        JsonHelper.readObject(reader, new ScheduleFieldAction(reader, channel, list));
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable failure) {
                        // The failure goes to closeFinally together with the reader before being
                        // rethrown, so the outer catch below can log it.
                        ParseUtils.closeFinally(reader, failure);
                        throw failure;
                    }

                    ParseUtils.closeFinally(reader, null);
                } catch (Exception error) {
                    Lazy2 logger = AppConstants.logger;
                    // Parse errors are logged without a message and not rethrown, so the listener
                    // below still runs with whatever was read.
                    AppConstants.logError(null, error);
                }

                listener.onLoaded(list, channel);
                result = !list.isEmpty();
            }
        }

        return result;
    }

    /**
     * Turns a millisecond interval into distinct ISO date strings: the range from c0_2.D with a
     * 43200000 ms (12-hour) step is iterated, each value is formatted with
     * TimeFormatter.formatIsoDate, and repeats are dropped. If the range yields start and start +
     * 12 h on the same date, one string comes back; if they cross midnight, two.
     */
    public static ArrayList buildDateRange(long startMillis, long endMillis) {
        SteppedRange range = c0_2.D(new LongInterval(startMillis, endMillis), 43200000L);
        ArrayList dated = new ArrayList<>(Collections2.sizeOrDefault(range));
        Iterator iterator = range.iterator();

        while (((SteppedLongIterator) iterator).hasMore) {
            long nextLong = ((PrimitiveLongIterator) iterator).nextLong();
            Long boxed = nextLong;
            String day = TimeFormatter.formatIsoDate(nextLong);
            dated.add(new Pair<>(boxed, day));
        }

        // Keep only the first entry of each formatted day
        HashSet seen = new HashSet<>();
        ArrayList unique = new ArrayList<>();

        for (Object item : dated) {
            // HashSet.add returns false for a date already seen, so the order follows the first
            // time each date appears.
            if (seen.add((String) ((Pair) item).second)) {
                unique.add(item);
            }
        }

        ArrayList days = new ArrayList<>(Collections2.sizeOrDefault(unique));

        // Only the date strings are returned; the millisecond values paired with them are dropped.
        for (Pair pair : (ArrayList<Pair>) unique) {
            days.add((String) pair.second);
        }

        return days;
    }
}
