package app.epg;

import android.os.Handler;

import app.common.AppConstants;
import app.storage.SettingsStore;
import app.util.BoundedCache;
import channel.Channel;
import channel.ChannelGroup;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds the user's channel and group settings in memory and saves them as JSON in the settings
 * store. generation goes up whenever the caches are reloaded, so cached lookups are dropped.
 */
public class CacheManager {
    static final String CHANNELS_KEY = "channel_prefs";
    static final String GROUPS_KEY = "group_prefs";

    public Long generation = 0L;
    public long lastCleanup;
    public long nextRefresh;

    public final BoundedCache<String, ChannelPrefs> channelCache = new BoundedCache<>(0, 3);
    public final BoundedCache<String, ChannelPrefs> channelPrefs = channelCache;
    public final BoundedCache<String, CategoryPrefs> categoryCache = new BoundedCache<>(0, 3);
    public final BoundedCache<String, CategoryPrefs> groupPrefs = categoryCache;
    /** Group settings taken out under an old name, to be kept under their new one. */
    final List<CategoryPrefs> renamed = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The channel settings again, under the name the restore actions use. */
    public final BoundedCache<String, ChannelPrefs> prefsCache = channelCache;

    public final Saver channelSaver = new Saver(this, true, false);
    public final Saver channelPrefsSaver = channelSaver;
    public final Saver updater = channelSaver;
    public final Saver editor = channelSaver;
    public final Saver logoSaver = channelSaver;
    public final Saver epgPrefs = channelSaver;
    public final Saver commitTrigger = channelSaver;
    public final Saver groupSaver = new Saver(this, false, true);
    public final Saver groupPrefsSaver = groupSaver;
    public final Saver writer = groupSaver;
    public final Saver saver = new Saver(this, true, true);
    public final Saver saveTask = saver;
    public final Saver store = saver;
    public final Saver cache = saver;
    public final Saver pendingSave = saver;

    public CacheManager() {
        load();
    }

    public final void save() {
        saver.save();
    }

    public final void persist() {
        save();
    }

    /** Saves the category settings soon after a change. */
    public final void saveCategories() {
        groupSaver.schedule();
    }

    public final void commit() {
        groupSaver.schedule();
    }

    public final void invalidate() {
        groupSaver.schedule();
    }

    /** Gives the channel the user's number and saves soon after. */
    public final void setNumber(Channel channel, int number) {
        setOrder(channel, number);
    }

    /**
     * Stores the user's number (its place in the numbering) for the channel and saves soon after;
     * the bulk renumbering (ChannelNumberAssigner) writes the same order.
     */
    public final void setOrder(Channel channel, int position) {
        prefs(channel).order = position;
        channelSaver.schedule();
    }

    /** Reads all caches from the settings store and moves to a new generation. */
    public final synchronized void load() {
        read(SettingsStore.get(CHANNELS_KEY), channelCache, true);
        read(SettingsStore.get(GROUPS_KEY), categoryCache, false);
        generation = generation + 1;
    }

    @SuppressWarnings("unchecked")
    private static void read(String text, BoundedCache cache, boolean channels) {
        cache.clear();
        if (text == null) {
            return;
        }
        try {
            JSONObject all = new JSONObject(text);
            for (Iterator<String> it = all.keys(); it.hasNext(); ) {
                String key = it.next();
                Object prefs = channels ? new ChannelPrefs(key) : new CategoryPrefs(key);
                fromJson(all.getJSONObject(key), prefs);
                cache.put(key, prefs);
            }
        } catch (JSONException e) {
            AppConstants.logError(null, e);
        }
    }

    private static String write(BoundedCache<String, ?> cache) {
        JSONObject all = new JSONObject();
        try {
            for (BoundedCache.Entry<String, ?> entry : cache.entries()) {
                all.put(entry.key, toJson(entry.value));
            }
        } catch (JSONException e) {
            AppConstants.logError(null, e);
        }
        return all.toString();
    }

    static JSONObject toJson(Object prefs) throws JSONException {
        JSONObject json = new JSONObject();
        for (Field field : prefs.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                Object value = field.get(prefs);
                if (value instanceof Map) {
                    if (!((Map) value).isEmpty()) {
                        json.put(field.getName(), new JSONObject((Map) value));
                    }
                } else if (value != null && !Modifier.isFinal(field.getModifiers())) {
                    json.put(field.getName(), value);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return json;
    }

    @SuppressWarnings("unchecked")
    static void fromJson(JSONObject json, Object prefs) throws JSONException {
        for (Field field : prefs.getClass().getFields()) {
            String name = field.getName();
            if (Modifier.isStatic(field.getModifiers()) || !json.has(name)) {
                continue;
            }
            try {
                Class<?> type = field.getType();
                if (Map.class.isAssignableFrom(type)) {
                    JSONObject map = json.getJSONObject(name);
                    for (Iterator<String> it = map.keys(); it.hasNext(); ) {
                        String key = it.next();
                        ((Map<String, String>) field.get(prefs)).put(key, map.getString(key));
                    }
                } else if (Modifier.isFinal(field.getModifiers())) {
                    continue;
                } else if (type == Boolean.class) {
                    field.set(prefs, json.getBoolean(name));
                } else if (type == Integer.class) {
                    field.set(prefs, json.getInt(name));
                } else if (type == String.class) {
                    field.set(prefs, json.getString(name));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static ChannelPrefs prefs(Channel channel) {
        return channel.getEpg();
    }

    /** The user's position for the channel, or null. */
    public static Integer getSortPosition(Channel channel) {
        return prefs(channel).order;
    }

    /** Favourite channels come first when asked. */
    public static boolean isPriority(Channel channel) {
        return Boolean.TRUE.equals(prefs(channel).enabled);
    }

    /** The favourites picker's ticks: the channel's favourite flag, as isPriority reads it. */
    public static boolean isVisible(Channel channel) {
        return isPriority(channel);
    }

    /** Score used when a channel has no position: earlier in the list scores higher. */
    public static double getDefaultScore(Channel channel) {
        return -(double) channel.sortIndex;
    }

    /** The number a channel sorts and is dialled by: the user's number, else its list index. */
    public static int getNumberKey(Channel channel) {
        Integer number = prefs(channel).order;
        return number != null ? number : channel.sortIndex;
    }

    /** Minutes since the channel was last watched, plus one; 0 when never watched. */
    public static int getFrequencyList$default(CacheManager manager, Channel channel, Object unused, int mask) {
        Long watched = channel.lastWatchedAt;
        if (watched == null) {
            return 0;
        }
        long minutes = (System.currentTimeMillis() + AppConstants.clockOffset - watched) / 60000L;
        return (int) Math.max(1L, Math.min(Integer.MAX_VALUE, minutes + 1));
    }

    /** The channel of the group (all channels when null) that has this number, or null. */
    public static Channel findChannel(int number, boolean includeHidden, boolean unused, ChannelGroup group) {
        List<Channel> channels = ChannelLoader.getChannels(ChannelLoader.INSTANCE, group, false, includeHidden, false, false, 0);
        for (Channel channel : channels) {
            if (getNumberKey(channel) == number) {
                return channel;
            }
        }
        return null;
    }

    /** The favourites picker's choice: the favourite flag that isPriority and the favourites category read. */
    public static void markChannel(Channel channel, boolean marked) {
        prefs(channel).enabled = marked ? Boolean.TRUE : null;
        AppState.cache.channelSaver.schedule();
    }

    public static void setHidden(Channel channel, boolean hidden) {
        prefs(channel).hidden = hidden ? Boolean.TRUE : null;
        AppState.cache.channelSaver.schedule();
    }

    /** Writes some of the caches to the settings store, now or soon after on the main thread. */
    public static final class Saver implements Runnable {
        private final CacheManager owner;
        private final boolean channels;
        private final boolean groups;

        Saver(CacheManager owner, boolean channels, boolean groups) {
            this.owner = owner;
            this.channels = channels;
            this.groups = groups;
        }

        @Override
        public void run() {
            save();
        }

        public void save() {
            for (CategoryPrefs prefs : owner.renamed) {
                owner.categoryCache.put(prefs.name, prefs);
            }
            owner.renamed.clear();
            if (channels) {
                SettingsStore.put(CHANNELS_KEY, write(owner.channelCache));
            }
            if (groups) {
                SettingsStore.put(GROUPS_KEY, write(owner.categoryCache));
            }
        }

        public void schedule() {
            Handler handler = AppConstants.mainHandler.getValue();
            handler.removeCallbacks(this);
            handler.postDelayed(this, 1000L);
        }

        public void trigger() {
            schedule();
        }

        public void request() {
            schedule();
        }

        public void flush() {
            save();
        }

        public void commit() {
            save();
        }

        /**
         * Takes the entry stored under key out of the caches this saver writes; a group's settings
         * taken out are put back under their own (new) name when saved, as a rename needs.
         */
        public void remove(String key, Object unused) {
            if (channels) {
                owner.channelCache.put(key, null);
            }
            if (groups && owner.categoryCache.get(key) != null) {
                owner.renamed.add(owner.categoryCache.get(key));
                owner.categoryCache.put(key, null);
            }
        }

        /** Marks the settings changed: saved soon after, as schedule. */
        public void invalidate() {
            schedule();
        }
    }
}
