package app.epg;

import app.common.AppConstants;
import app.core.ItemComparators;
import app.core.NotPredicate;
import app.playlists.AccountSettings;
import app.playlists.CategoryKind;
import app.playlists.EpgProgram;
import app.playlists.PlaylistStore;
import app.text.StringDecoder;
import channel.Channel;
import channel.ChannelCategories;
import channel.ChannelGroup;
import channel.ItemSource;
import oc.ChannelNumber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * The channel store: the channels of all visible playlists, indexed by key and by group title,
 * plus the built-in categories. The static queries take the store as their first argument; the
 * trailing int is the default-argument mask (a set bit means "use the default", which is false,
 * null or now).
 */
public class ChannelLoader {
    static final String SEEN_KEY = "channel_set";
    /** The one store; data.ChannelStore is this class under its other name. */
    public static final ChannelLoader INSTANCE = new data.ChannelStore();

    public final Index index = new Index();
    private final AtomicBoolean loading = new AtomicBoolean();
    private final AtomicBoolean rerun = new AtomicBoolean();

    public static final class Index {
        public final ConcurrentHashMap<String, Channel> channelsByKey = new ConcurrentHashMap<>();
        /** Channels by lower-cased group title. */
        public final ConcurrentHashMap<String, CopyOnWriteArraySet<Channel>> channelsByName = new ConcurrentHashMap<>();
        /** Groups by lower-cased title. */
        public final ConcurrentHashMap<String, ChannelGroup> groupsByName = new ConcurrentHashMap<>();
        public volatile List<Channel> all = Collections.emptyList();
    }

    private static ChannelLoader of(Object store) {
        return store instanceof ChannelLoader ? (ChannelLoader) store : INSTANCE;
    }

    /** Puts fresh's entries into live, then drops live's other keys, so readers never see it emptied. */
    private static <K, V> void replaceEntries(Map<K, V> live, Map<K, V> fresh) {
        live.putAll(fresh);
        live.keySet().retainAll(fresh.keySet());
    }

    private static boolean flag(boolean value, int mask, int bit) {
        return (mask & bit) == 0 && value;
    }

    private static String nameKey(String title) {
        return title.length() == 0 ? title : title.toLowerCase(Locale.getDefault());
    }

    /** The built-in categories, in their shown order. */
    private static List<ChannelGroup> builtIn() {
        List<ChannelGroup> list = new ArrayList<>();
        list.add((ChannelGroup) ChannelCategories.FAVORITES.getValue());
        list.add((ChannelGroup) ChannelCategories.RECENT.getValue());
        list.add((ChannelGroup) ChannelCategories.ALL_CHANNELS.getValue());
        list.add((ChannelGroup) ChannelCategories.RECENTLY_ADDED.getValue());
        return list;
    }

    // ---- loading

    /** Reads the channels of every visible playlist again and rebuilds the index. */
    public final void reload() {
        List<Channel> all = new ArrayList<>();
        for (Object item : PlaylistStore.getAccounts(true)) {
            EpgProgram engine = ((PlaylistStore.Account) item).getEngine();
            if (engine == null) {
                continue;
            }
            try {
                List<Channel> channels = engine.loadChannels();
                if (channels != null) {
                    // Channel.number carries the id of the account the channel comes from.
                    channels.forEach(channel -> channel.number = ((PlaylistStore.Account) item).accountId);
                    all.addAll(live((PlaylistStore.Account) item, channels));
                }
            } catch (Exception e) {
                AppConstants.logError(null, e);
            }
        }
        Index idx = new Index();
        // Channels not seen at an earlier load are new until marked viewed; the first load sees all.
        Set<String> seen = seenKeys();
        boolean first = seen.isEmpty();
        int position = 0;
        for (Channel channel : all) {
            channel.sortIndex = position++;
            channel.isNew = !first && !seen.contains(channel.key);
            idx.channelsByKey.putIfAbsent(channel.key, channel);
            String custom = channel.getEpg().groupTitle;
            ChannelGroup group = channel.group;
            if (custom != null && (group == null || !custom.equals(group.title))) {
                group = idx.groupsByName.computeIfAbsent(nameKey(custom), k -> new ChannelGroup(custom, custom));
                channel.group = group;
            }
            if (group != null) {
                String key = nameKey(group.title);
                idx.groupsByName.putIfAbsent(key, group);
                idx.channelsByName.computeIfAbsent(key, k -> new CopyOnWriteArraySet<>()).add(channel);
            }
        }
        replaceEntries(index.channelsByKey, idx.channelsByKey);
        replaceEntries(index.channelsByName, idx.channelsByName);
        replaceEntries(index.groupsByName, idx.groupsByName);
        index.all = all;
        if (first && !all.isEmpty()) {
            markSeen(all);
        }
        // The channel list is loaded: bit 2 lets the live page and the auto-start go on.
        app.background.HexCounter.value |= 2;
    }

    /**
     * The account's channels as its attributes (ProviderSettings' rows, read under the keys they
     * write) ask: none with "Live TV" unticked; with "No categories" none has a category, else only
     * the chosen categories' channels, a renamed category's under its new name; by name with
     * "Replace provider order".
     */
    private static List<Channel> live(PlaylistStore.Account account, List<Channel> channels) {
        AccountSettings settings = new AccountSettings(account);
        if (settings.holds(-7148289823973821952L, -7148294934984904192L)) {
            return Collections.emptyList();
        }
        boolean none = settings.holds(-7148292555573022208L, -7148294926394969600L);
        String chosen = account.attrs.get(StringDecoder.decode(-7148284730142608896L));
        List<String> kept = chosen == null || none ? null : xa.n_2.t0(chosen, new char[]{','}, 0, 6);
        // the renames as ProviderSettings.showCategories reads them: "old=new" parts split on ','
        String renames = account.attrs.get(StringDecoder.decode(-7148294252085104128L));
        Map<String, ChannelGroup> renamed = new HashMap<>();
        for (String part : renames == null ? Collections.<String>emptyList() : xa.n_2.t0(renames, new char[]{','}, 0, 6)) {
            String title = xa.n_2.z0(part, '=', part);
            renamed.put(xa.n_2.C0(part, '='), new ChannelGroup(title, title));
        }
        List<Channel> result = new ArrayList<>();
        for (Channel channel : channels) {
            String title = channel.group == null ? null : channel.group.title;
            if (kept == null || kept.contains(title)) {
                channel.group = none ? null : renamed.getOrDefault(title, channel.group);
                result.add(channel);
            }
        }
        if (settings.holds(-7148292740256615936L, -7148294926394969600L)) {
            result.sort((a, b) -> StringCompare.compareStrings(a.name, b.name));
        }
        return result;
    }

    /** The keys of the channels seen at earlier loads, kept in the settings store. */
    private static Set<String> seenKeys() {
        String text = app.storage.SettingsStore.get(SEEN_KEY);
        return text == null ? new HashSet<>() : new HashSet<>(Arrays.asList(text.split("\n")));
    }

    /** Marks the channels as seen: they are no longer new at later loads. */
    public static void markSeen(Collection<Channel> channels) {
        Set<String> seen = seenKeys();
        for (Channel channel : channels) {
            seen.add(channel.key);
        }
        app.storage.SettingsStore.put(SEEN_KEY, String.join("\n", seen));
    }

    /**
     * The recent channels' keys, the last played first, kept in setting "119"; the recent list's
     * "clear" (ResetStateAction) empties both.
     */
    public volatile List<?> cachedItems = ga.n_2.i;

    private List<?> recentKeys() {
        String saved = app.storage.SettingsStore.get("119");
        if (cachedItems.isEmpty() && saved != null && !saved.isEmpty()) {
            cachedItems = java.util.Arrays.asList(saved.split("\n"));
        }
        return cachedItems;
    }

    /** A channel started playing: it goes to the top of the recent list. */
    public final void played(Channel channel) {
        List<Object> keys = new ArrayList<>(recentKeys());
        keys.remove(channel.key);
        keys.add(0, channel.key);
        cachedItems = keys;
        app.data.EventLogger.log("119", android.text.TextUtils.join("\n", keys));
    }

    /** Runs action on every channel of group (all channels for null), hidden ones included. */
    public final void forEachChannel(ChannelGroup group, Function1 action) {
        for (Channel channel : getChannels(this, group, true, true, false, true, 0)) {
            action.invoke(channel);
        }
    }

    public final void collect(ChannelGroup group, Function1 action) {
        forEachChannel(group, action);
    }

    /** An account was switched on: the index is rebuilt from the visible accounts. */
    public final void addAccount(PlaylistStore.Account account) {
        startReload(true);
    }

    /** An account was switched off or removed: the index is rebuilt without it. */
    public final void removeAccount(PlaylistStore.Account account) {
        startReload(true);
    }

    /** Starts a reload in the background; false when one is running already. */
    public final boolean startReload(boolean force) {
        if (force) {
            rerun.set(true);
        }
        if (!loading.compareAndSet(false, true)) {
            return false;
        }
        AppConstants.runInBackground(() -> {
            try {
                rerun.set(false);
                reload();
            } finally {
                loading.set(false);
            }
            // A forced reload asked for while this one ran starts once more.
            if (rerun.get()) {
                startReload(false);
            }
            return kotlin.Unit.INSTANCE;
        });
        return true;
    }

    public static boolean shouldRefresh(Object store, boolean force, Object unused, Object unused2, int mask) {
        return of(store).startReload(flag(force, mask, 1));
    }

    public static boolean load(Object store, boolean force, Object unused, Object unused2, int mask) {
        return of(store).startReload(flag(force, mask, 1));
    }

    // ---- channels

    /**
     * The channels of a group (all channels for null or the All category), in sort order.
     * Hidden channels are left out unless includeHidden or allMembers.
     */
    public static List<Channel> getChannels(Object store, ChannelGroup group, boolean unsorted, boolean includeHidden,
            boolean onlyHidden, boolean allMembers, int mask) {
        ChannelLoader loader = of(store);
        if ((mask & 1) != 0) {
            group = null;
        }
        // allMembers is given (bit 32 clear) only by a category's hide and restore list (ReloadAction3),
        // whose picker ticks the hidden channels among them
        boolean withHidden = flag(includeHidden, mask, 4) || flag(allMembers, mask, 32);
        boolean hiddenOnly = flag(onlyHidden, mask, 8);
        CategoryKind kind = group == null ? CategoryKind.All : group.type;
        List<Channel> source;
        if (kind == CategoryKind.All || kind == CategoryKind.QuickSwitch) {
            source = loader.index.all;
        } else if (kind == CategoryKind.Recent) {
            source = new ArrayList<>();
            for (Object key : loader.recentKeys()) {
                Channel channel = loader.index.channelsByKey.get(key);
                if (channel != null) {
                    source.add(channel);
                }
            }
        } else if (kind == CategoryKind.Favorite || kind == CategoryKind.New) {
            source = new ArrayList<>();
            for (Channel channel : loader.index.all) {
                boolean in = kind == CategoryKind.Favorite ? CacheManager.isPriority(channel) : channel.isNew;
                if (in) {
                    source.add(channel);
                }
            }
        } else {
            CopyOnWriteArraySet<Channel> set = loader.index.channelsByName.get(nameKey(group.title));
            source = set == null ? Collections.emptyList() : new ArrayList<>(set);
        }
        // in child mode only what ChannelVisibilityFilter lets a child see, from the child categories'
        // accounts (ArrayLoader); its adult and archive-only flags no call's mask gives: adult channels
        // pass (the PIN guards them), archive-only is off, and hidden channels are sorted out here
        qa.l_2 childMode = new qa.l_2();
        childMode.i = app.settings.Preferences.CHILD_MODE.getBoolean(true);
        ChannelVisibilityFilter visible = new ChannelVisibilityFilter(true, false, childMode, new fa.d_2<>(ArrayLoader.INSTANCE), true);
        List<Channel> result = new ArrayList<>();
        for (Channel channel : source) {
            boolean isHidden = !(Boolean) NotPredicate.INSTANCE.b(channel);
            if ((hiddenOnly ? isHidden : withHidden || !isHidden) && (Boolean) visible.b(channel)) {
                result.add(channel);
            }
        }
        if (kind != CategoryKind.Recent && !flag(unsorted, mask, 2)) {
            // the group's own sort order (CategoryPrefs.sortOrder, a SortMode ordinal), else the global one
            Integer order = group == null ? null : group.getSourceInfo().sortOrder;
            result.sort(new ItemComparators.SortComparator(order == null ? null : ItemComparators.SortMode.values()[order]));
        }
        return result;
    }

    public static List<Channel> channels(Object store, ChannelGroup group, boolean a, boolean b, boolean c, boolean d, int mask) {
        return getChannels(store, group, a, b, c, d, mask);
    }

    public static List<Channel> listChannels(Object store, ChannelGroup group, boolean a, boolean b, boolean c, boolean d, int mask) {
        return getChannels(store, group, a, b, c, d, mask);
    }

    public static List<Channel> loadChannels$default(Object store, ChannelGroup group, boolean a, boolean b, boolean c, boolean d, int mask) {
        return getChannels(store, group, a, b, c, d, mask);
    }

    public static List<Channel> loadChannelsFiltered(Object store, ChannelGroup group, boolean a, boolean b, boolean c, boolean d, int mask) {
        return getChannels(store, group, a, b, c, d, mask);
    }

    public static List<Channel> channelsOf(Object store, ChannelGroup group, boolean a, boolean b, boolean c, boolean d, int mask) {
        return getChannels(store, group, a, b, c, d, mask);
    }

    public static List<Channel> refresh(Object store, ChannelGroup group, boolean a, boolean b, boolean c, boolean d, int mask) {
        return getChannels(store, group, a, b, c, d, mask);
    }

    public static Channel findChannel(Object store, String key) {
        return key == null ? null : of(store).index.channelsByKey.get(key);
    }

    public static Channel find(Object store, String key) {
        return findChannel(store, key);
    }

    /** Hands every channel of the playlist with this account id to the callback. */
    public final void loadChannels(int accountId, Function1 callback) {
        for (Channel channel : index.all) {
            if (channel.number == accountId) {
                callback.invoke(channel);
            }
        }
    }

    /** The programme on now on the channel (at time, when given), or a placeholder. */
    public static ItemSource load$default(Object store, Channel channel, boolean next, long time, int mask) {
        long at = (mask & 4) != 0 ? System.currentTimeMillis() + AppConstants.timeOffset : time;
        ChannelNumber program = EpgRepository.findProgramAtOrBefore(at, channel, flag(next, mask, 2));
        return program != null ? new ItemSource(program) : EpgRepository.createPlaceholderProgram(at, channel);
    }

    /** Moves the channel to the group with this title, kept in its prefs. */
    public final void rename(Channel channel, String groupTitle) {
        ChannelPrefs prefs = channel.getEpg();
        prefs.groupTitle = groupTitle;
        ChannelGroup old = channel.group;
        if (old != null) {
            CopyOnWriteArraySet<Channel> set = index.channelsByName.get(nameKey(old.title));
            if (set != null) {
                set.remove(channel);
            }
        }
        String key = nameKey(groupTitle);
        ChannelGroup group = index.groupsByName.computeIfAbsent(key, k -> new ChannelGroup(groupTitle, groupTitle));
        channel.group = group;
        index.channelsByName.computeIfAbsent(key, k -> new CopyOnWriteArraySet<>()).add(channel);
        AppState.cache.save();
    }

    /** Forgets the channel's guide match and its loaded programmes, so the guide is matched afresh. */
    public final void resetChannel(Channel channel) {
        ChannelPrefs prefs = channel.getEpg();
        prefs.attributes.remove("epgl");
        prefs.attributes.remove("epg");
        channel.programs = null;
        AppState.cacheManager.channelSaver.schedule();
    }

    // ---- groups

    /** The built-in categories and the playlist groups; hidden groups only when includeHidden. */
    public static List<ChannelGroup> getGroups(Object store, boolean unsorted, boolean includeHidden, boolean onlyHidden, int mask) {
        ChannelLoader loader = of(store);
        boolean withHidden = flag(includeHidden, mask, 2);
        boolean hiddenOnly = flag(onlyHidden, mask, 4);
        List<ChannelGroup> groups = new ArrayList<>();
        for (ChannelGroup group : builtIn()) {
            if (!hiddenOnly) {
                groups.add(group);
            }
        }
        for (ChannelGroup group : loader.index.groupsByName.values()) {
            boolean isHidden = Boolean.TRUE.equals(group.getPrefs().hidden);
            if (hiddenOnly ? isHidden : withHidden || !isHidden) {
                groups.add(group);
            }
        }
        if (!flag(unsorted, mask, 1)) {
            Collections.sort(groups);
        }
        return groups;
    }

    public static List<ChannelGroup> listGroups(Object store, boolean a, boolean b, boolean c, int mask) {
        return getGroups(store, a, b, c, mask);
    }

    public static List<ChannelGroup> groups(Object store, boolean a, boolean b, boolean c, int mask) {
        return getGroups(store, a, b, c, mask);
    }

    public static List<ChannelGroup> load(Object store, boolean a, boolean b, boolean c, int mask) {
        return getGroups(store, a, b, c, mask);
    }

    public static List<ChannelGroup> loadChannels(Object store, boolean a, boolean b, boolean c, int mask) {
        return getGroups(store, a, b, c, mask);
    }

    public static List<ChannelGroup> groups() {
        return getGroups(INSTANCE, false, false, false, 0);
    }

    /** The group with this key, else the one with this title. */
    public static ChannelGroup findGroup(Object store, String key, String title, int mask) {
        ChannelLoader loader = of(store);
        if ((mask & 1) == 0 && key != null) {
            for (ChannelGroup group : builtIn()) {
                if (key.equals(group.key)) {
                    return group;
                }
            }
            for (ChannelGroup group : loader.index.groupsByName.values()) {
                if (key.equals(group.key)) {
                    return group;
                }
            }
            return null;
        }
        return (mask & 2) != 0 || title == null ? null : loader.index.groupsByName.get(nameKey(title));
    }

    // ---- hidden

    /** Hides (ticked) or shows a channel as the hidden-channels picker left it, and saves soon after. */
    public static void setChecked(Object store, Object group, Channel channel, boolean add, int mask) {
        setHidden(store, group, channel, add, mask);
    }

    public static void load$default(Object store, Object group, Channel channel, boolean add, int mask) {
        setHidden(store, group, channel, add, mask);
    }

    public static void search(Object store, Object group, Channel channel, boolean add, int mask) {
        setHidden(store, group, channel, add, mask);
    }

    public static void remove(Object store, Object group, Channel channel, boolean add, int mask) {
        setHidden(store, group, channel, add, mask);
    }

    public static void updateGroup(Object store, Object group, Channel channel, boolean add, int mask) {
        setHidden(store, group, channel, add, mask);
    }

    /** Hides (add) or shows a channel or else a group, hidden kept as TRUE or null, and saves soon after. */
    public static void setHidden(Object store, Object group, Channel channel, boolean add, int mask) {
        if (channel != null) {
            CacheManager.setHidden(channel, flag(add, mask, 4));
            return;
        }
        ((ChannelGroup) group).getSourceInfo().hidden = flag(add, mask, 4) ? Boolean.TRUE : null;
        AppState.cache.saveCategories();
    }
}
