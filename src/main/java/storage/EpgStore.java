/*
 * Stores programme guide data on disk, one file per channel and local calendar day, with one
 * programme per line as JSON built by reflection over ChannelNumber's public fields. store groups
 * incoming programmes by the day they start, merges each group into that day's list, sorts it by
 * start and rewrites the file. getPrograms reads the days around a window and keeps the programmes
 * that overlap it. readDay and writeDay both go through memoryCache, keyed by file path, so after
 * each write the cached list matches the list just stored.
 */
package storage;

import android.util.LruCache;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import oc.ChannelNumber;
import studio.daldefen.ottnavigator.OttApp;

/**
 * The programme store: one file per channel and day under the app's files folder, each line one
 * programme as JSON; recently read days stay in memoryCache.
 */
public class EpgStore extends app.guide.EpgSource {
    /**
     * The file layout is the e7.p_2 built from 36 and the epg folder; layout() casts it back out
     * of index.i.
     */
    public final w7.c_2 index;
    /**
     * Holds up to 300 day lists, counted as entries because sizeOf is not overridden.
     */
    public final LruCache<String, List<ChannelNumber>> memoryCache = new LruCache<>(300);
    public boolean unrestricted;

    public EpgStore() {
        // Needs the app instance to exist, because the folder is under its files directory.
        File root = new File(OttApp.Companion.instance().getFilesDir(), "epg");
        this.index = new w7.c_2(new e7.p_2(36, root));
    }

    public final e7.p_2 layout() {
        return (e7.p_2) index.i;
    }

    /**
     * Adds programmes of a channel. With replace, stored programmes overlapping the new ones' span
     * go; otherwise new programmes overlapping stored ones are dropped. wholeDays empties the
     * touched days first.
     */
    public synchronized void store(String channelKey, List programs, boolean replace, boolean wholeDays) {
        // Null or empty input touches no file.
        if (programs == null || programs.isEmpty()) {
            return;
        }
        // The span runs from the earliest start to the latest end of the whole batch. With
        // replace, it applies to every touched day. For example, new programmes at 10:00–11:00 and
        // 20:00–21:00 remove a stored 15:00–16:00 on that day.
        long spanStart = Long.MAX_VALUE;
        long spanEnd = Long.MIN_VALUE;
        TreeMap<Long, List<ChannelNumber>> byDay = new TreeMap<>();
        for (Object element : programs) {
            ChannelNumber program = (ChannelNumber) element;
            spanStart = Math.min(spanStart, program.start);
            spanEnd = Math.max(spanEnd, program.end);
            // Grouped by the day a programme starts, so one that crosses midnight is stored only
            // in its start day's file; the TreeMap handles the days in order.
            byDay.computeIfAbsent(dayStart(program.start), d -> new ArrayList<>()).add(program);
        }
        for (java.util.Map.Entry<Long, List<ChannelNumber>> entry : byDay.entrySet()) {
            File file = fileFor(channelKey, entry.getKey());
            // wholeDays starts from an empty list and drops what the file held. Otherwise the day
            // is copied so the cached list is not changed before writeDay replaces it.
            List<ChannelNumber> day = wholeDays ? new ArrayList<>() : new ArrayList<>(readDay(file));
            for (ChannelNumber program : entry.getValue()) {
                if (replace) {
                    long from = spanStart;
                    long to = spanEnd;
                    // Programmes that are part of this day's batch (by equals) are spared, so ones
                    // added in earlier passes of this loop stay.
                    day.removeIf(old -> old.start < to && old.end > from && !entry.getValue().contains(old));
                    day.add(program);
                } else if (!overlaps(day, program)) {
                    day.add(program);
                }
            }
            day.sort(Comparator.comparingLong(p -> p.start));
            writeDay(file, day);
        }
    }

    /**
     * Same as store, under another name.
     */
    public void setPrograms(String channelKey, List programs, boolean replace, boolean wholeDays) {
        store(channelKey, programs, replace, wholeDays);
    }

    /** The programmes of a channel that run in [from, to), by start time. */
    @Override
    public synchronized List getPrograms(long from, long to, String channelKey) {
        ArrayList<ChannelNumber> result = new ArrayList<>();
        // A programme starting the day before may still run at from.
        for (long day = dayStart(from) - 86400000L; day < to; day = dayStart(day + 90000000L)) {
            for (ChannelNumber program : readDay(fileFor(channelKey, day))) {
                // Half-open overlap: in a window from 10:00 to 12:00, 09:00–10:00 is left out and
                // 11:30–13:00 is kept.
                if (program.start < to && program.end > from) {
                    result.add(program);
                }
            }
        }
        result.sort(Comparator.comparingLong(p -> p.start));
        return result;
    }

    /**
     * Strict comparisons, so back-to-back programmes, where one ends as the next starts, do not
     * overlap.
     */
    private static boolean overlaps(List<ChannelNumber> day, ChannelNumber program) {
        for (ChannelNumber old : day) {
            if (old.start < program.end && old.end > program.start) {
                return true;
            }
        }
        return false;
    }

    /**
     * Midnight in the device's default time zone, which decides which file a programme falls in.
     */
    private static long dayStart(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private File fileFor(String channelKey, long day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(day);
        // Calendar months count from zero, hence the +1 before the date is passed to the layout.
        return layout().dayFile(channelKey, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    private List<ChannelNumber> readDay(File file) {
        // A hit returns the cached list itself; the callers here copy it before changing anything.
        List<ChannelNumber> cached = memoryCache.get(file.getPath());
        if (cached != null) {
            return cached;
        }
        ArrayList<ChannelNumber> day = new ArrayList<>();
        // A missing file gives an empty day, which is cached like any other.
        if (file.isFile()) {
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Blank lines are skipped. A line that fails to parse ends the read; the
                    // programmes before it are kept and that partial list is cached.
                    if (!line.isEmpty()) {
                        day.add(fromJson(new JSONObject(line)));
                    }
                }
            } catch (IOException | JSONException | ReflectiveOperationException e) {
                app.common.AppConstants.logError(null, e);
            }
        }
        memoryCache.put(file.getPath(), day);
        return day;
    }

    private void writeDay(File file, List<ChannelNumber> day) {
        // The channel folder is created first; the result of mkdirs is not checked.
        file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file)) {
            for (ChannelNumber program : day) {
                writer.write(toJson(program).toString());
                writer.write('\n');
            }
        } catch (IOException | JSONException | ReflectiveOperationException e) {
            app.common.AppConstants.logError(null, e);
        }
        // The cache is updated even when the write failed, so later reads in this process see the
        // new list.
        memoryCache.put(file.getPath(), day);
    }

    private static JSONObject toJson(ChannelNumber program) throws JSONException, ReflectiveOperationException {
        JSONObject json = new JSONObject();
        // Only public instance fields are written. Collections become arrays, and strings, numbers
        // and booleans are written as they are; any other type, and null, is left out.
        for (Field field : ChannelNumber.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object value = field.get(program);
            if (value instanceof Collection) {
                json.put(field.getName(), new JSONArray((Collection) value));
            } else if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                json.put(field.getName(), value);
            }
        }
        return json;
    }

    private static ChannelNumber fromJson(JSONObject json) throws JSONException, ReflectiveOperationException {
        ChannelNumber program = new ChannelNumber();
        for (Field field : ChannelNumber.class.getFields()) {
            String name = field.getName();
            // Static and final fields are not set, and fields missing from the JSON keep the value
            // the constructor gave them.
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers()) || !json.has(name)) {
                continue;
            }
            Class<?> type = field.getType();
            if (type == long.class) {
                field.setLong(program, json.getLong(name));
            } else if (type == int.class) {
                field.setInt(program, json.getInt(name));
            } else if (type == double.class) {
                field.setDouble(program, json.getDouble(name));
            } else if (type == boolean.class) {
                field.setBoolean(program, json.getBoolean(name));
            } else if (type == String.class) {
                field.set(program, json.getString(name));
            } else if (List.class.isAssignableFrom(type)) {
                JSONArray array = json.getJSONArray(name);
                ArrayList<Object> list = new ArrayList<>(array.length());
                for (int i = 0; i < array.length(); i++) {
                    // Elements are kept as org.json parsed them, without conversion to the list's
                    // declared element type.
                    list.add(array.get(i));
                }
                field.set(program, list);
            }
        }
        return program;
    }
}
