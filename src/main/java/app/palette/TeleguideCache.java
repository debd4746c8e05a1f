package app.palette;

import android.app.Activity;
import android.util.LruCache;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

import app.common.AppConstants;
import app.core.Pair;
import app.core.TimeFormatter;
import app.epg.ActivityRunner;
import app.epg.ChannelLoader;
import app.guide.ProgramFinder;
import bg.varnalan.tv.R;
import channel.Channel;
import channel.ChannelCategories;
import channel.ChannelGroup;
import channel.ItemSource;
import oc.ChannelNumber;

/**
 * The live channel browser. It lists, in the list holder, the groups of the channel store, the
 * channels of the selected group, or the programmes of the selected channel, and plays what is
 * clicked through its callbacks. The {@link #selection} is (group, channel): no group is the
 * group list, a group alone its channel list, both the channel's programme list.
 * <p>
 * Its static side is the cache of "on now" look-ups the description panel shows: channel key to
 * (time of the look-up, programme). EPG loads and cleanups evict it through {@link Companion} and
 * {@link Cleaner}, so the panel reads the new guide.
 */
public final class TeleguideCache {
    /** Channel key to fa.b_2(look-up time, programme). Raw: the EPG code declares its own value type. */
    @SuppressWarnings("rawtypes")
    public static final LruCache CACHE = new LruCache(512);
    @SuppressWarnings("rawtypes")
    public static final LruCache cache = CACHE;

    /** A looked-up programme is reused for at most this long (ms), and never past its end. */
    private static final long MAX_AGE_MS = 60_000L;
    /** Programme lists reach one day back (the archive) and one day ahead. */
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    public static final class Companion {
        private Companion() {
        }

        /** Forgets every looked-up programme; the next look-up reads the guide again. */
        public static void clear() {
            CACHE.evictAll();
        }
    }

    public static final class Cleaner {
        private Cleaner() {
        }

        public static void run() {
            Companion.clear();
        }
    }

    /** Whether a programme list is being read in the background. */
    public static final class State {
        public volatile boolean loading;
    }

    public final Activity activity;
    public final ListWDesc holder;
    /** Hidden channels and groups are listed too. */
    public final boolean includeHidden;
    /** Plays a channel live: (group, channel). */
    public final Function2 onPlay;
    /** Plays a programme from the archive: (group, channel, programme, start offset ms). */
    public final Function4 onPlayProgram;
    /** Keeps a channel in the channel lists when it answers true; null keeps all. */
    public final Function1 filter;
    /** The description panel under the list is shown. */
    public final boolean showDescription;

    public Pair<ChannelGroup, Channel> selection = new Pair<>(null, null);
    /** The (group, channel) whose programmes are being read; a newer selection clears it. */
    public basics.Pair pending;
    public final State state = new State();

    public final ListView list;
    public final ShowDescriptionView description;
    private final List<Object> rows = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();
    private final ArrayAdapter<String> adapter;

    public TeleguideCache(Activity activity, ListWDesc holder, boolean includeHidden, ChannelGroup group, Channel channel,
            Object item, Function2 onPlay, Function4 onPlayProgram, Function1 filter, boolean showDescription) {
        this.activity = activity;
        this.holder = holder;
        this.includeHidden = includeHidden;
        this.onPlay = onPlay;
        this.onPlayProgram = onPlayProgram;
        this.filter = filter;
        this.showDescription = showDescription && app.settings.Preferences.LIST_DESCRIPTION.getBoolean(true);

        LinearLayout column = new LinearLayout(activity);
        // The list on the left, the info panel beside it.
        column.setOrientation(LinearLayout.HORIZONTAL);
        list = new ListView(activity);
        adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, labels) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                Object row = position < rows.size() ? rows.get(position) : null;
                return row instanceof Channel ? channelRow(activity, position + 1, (Channel) row)
                        : super.getView(position, null, parent);
            }
        };
        list.setAdapter(adapter);
        column.addView(list, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        description = new ShowDescriptionView(activity, null);
        description.setVisibility(this.showDescription ? View.VISIBLE : View.GONE);
        column.addView(description, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        holder.removeAllViews();
        holder.addView(column);

        list.setOnItemClickListener((parent, view, position, id) -> open(position));
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            // A long click on a channel opens its programme list, on a category its menu.
            Object row = position < rows.size() ? rows.get(position) : null;
            if (row instanceof ChannelGroup) {
                new app.ui.actions.ItemConfirmAction(activity, functions.Function0.of(() -> {
                    select(this, selection.first, null, null, null, 0);
                    return kotlin.Unit.INSTANCE;
                }), (ChannelGroup) row).invoke();
                return true;
            }
            if (!(row instanceof Channel) || state.loading) {
                return false;
            }
            load(new basics.Pair<>(selection.first, (Channel) row));
            return true;
        });
        list.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                describe(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                describe(-1);
            }
        });

        select(this, group, channel, item, null, 0);
    }

    // ---- navigation

    /**
     * Shows group (null: the group list) and channel (non-null: its programmes, read in the
     * background) and focuses item; then after runs. Mask bits 1, 2 and 4 keep the current group,
     * keep the current channel and drop the item; other bits have no default here.
     */
    public static void select(TeleguideCache tc, ChannelGroup group, Channel channel, Object item, Function0 after, int mask) {
        if ((mask & 1) != 0) {
            group = tc.selection.first;
        }
        if ((mask & 2) != 0) {
            channel = tc.selection.second;
        }
        if ((mask & 4) != 0) {
            item = null;
        }
        if (channel != null) {
            tc.load(new basics.Pair<>(group, channel), item, after);
            return;
        }
        tc.pending = null;
        tc.show(group, null, Collections.emptyList(), item);
        if (after != null) {
            after.invoke();
        }
    }

    /**
     * Goes up: from the programmes to the channel list, from the channels to the group list.
     * levels (mask bit 1: 1) is how many; toTop (bit 4: false) goes to the group list at once;
     * restoreFocus (bit 2: false) focuses the row that was left. False at the group list, so the
     * caller handles the key.
     */
    public static boolean back(TeleguideCache tc, int levels, boolean restoreFocus, boolean toTop, int mask) {
        if ((mask & 1) != 0) {
            levels = 1;
        }
        if ((mask & 2) != 0) {
            restoreFocus = false;
        }
        if ((mask & 4) != 0) {
            toTop = false;
        }
        ChannelGroup group = tc.selection.first;
        Channel channel = tc.selection.second;
        int depth = channel != null ? 2 : group != null ? 1 : 0;
        if (depth == 0) {
            return false;
        }
        int target = toTop ? 0 : Math.max(0, depth - Math.max(1, levels));
        tc.pending = null;
        if (target == 1) {
            tc.show(group, null, Collections.emptyList(), restoreFocus ? channel : null);
        } else {
            tc.show(null, null, Collections.emptyList(), restoreFocus ? group : null);
        }
        return true;
    }

    /**
     * Lists the current level again. keepPosition (mask bit 2: true) keeps the focused row, else
     * position (bit 1: 0) is focused; clearCache (bit 4: false) forgets the looked-up programmes
     * first. A programme list is read again.
     */
    public static void reload$default(TeleguideCache tc, int position, boolean keepPosition, boolean clearCache, int mask) {
        if ((mask & 1) != 0) {
            position = 0;
        }
        if ((mask & 2) != 0) {
            keepPosition = true;
        }
        if ((mask & 4) != 0) {
            clearCache = false;
        }
        if (clearCache) {
            Companion.clear();
        }
        int focused = tc.list.getSelectedItemPosition();
        Object item = keepPosition ? (focused >= 0 && focused < tc.rows.size() ? tc.rows.get(focused) : null)
                : (position >= 0 && position < tc.rows.size() ? tc.rows.get(position) : null);
        select(tc, tc.selection.first, tc.selection.second, item, null, 0);
    }

    /** Reads the programmes of key's (group, channel) in the background and then lists them. */
    public void load(basics.Pair key) {
        load(key, null, null);
    }

    private void load(basics.Pair key, Object item, Function0 after) {
        ChannelGroup group = (ChannelGroup) key.first;
        Channel channel = (Channel) key.second;
        state.loading = true;
        pending = key;
        AppConstants.runInBackground(() -> {
            long now = System.currentTimeMillis() + AppConstants.timeOffset;
            List<?> programmes;
            try {
                programmes = ProgramFinder.programsFor(channel, now - DAY_MS, now + DAY_MS);
            } catch (Exception e) {
                AppConstants.logError(null, e);
                programmes = Collections.emptyList();
            }
            List<?> read = programmes;
            AppConstants.post(() -> {
                state.loading = false;
                // A newer selection (or back) replaced this one: its result is dropped.
                if (pending == key) {
                    pending = null;
                    show(group, channel, read, item);
                    if (after != null) {
                        after.invoke();
                    }
                }
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Gives the list the input focus on its selected row and describes that row. */
    public void focusList() {
        list.requestFocus();
        describe(list.getSelectedItemPosition());
    }

    // ---- rows

    private void show(ChannelGroup group, Channel channel, List<?> programmes, Object item) {
        selection = new Pair<>(group, channel);
        rows.clear();
        labels.clear();
        if (group == null) {
            for (ChannelGroup g : ChannelLoader.getGroups(ChannelLoader.INSTANCE, false, includeHidden, false, 0)) {
                rows.add(g);
                labels.add(g.title);
            }
        } else if (channel == null) {
            for (Channel c : ChannelLoader.getChannels(ChannelLoader.INSTANCE, group, false, includeHidden, false, false, 0)) {
                if (filter == null || Boolean.TRUE.equals(filter.invoke(c))) {
                    rows.add(c);
                    labels.add(c.getDisplayName());
                }
            }
        } else {
            for (Object p : programmes) {
                ItemSource programme = p instanceof ItemSource ? (ItemSource) p : new ItemSource((ChannelNumber) p);
                rows.add(programme);
                labels.add(time(programme.start) + "  " + programme.getTitle());
            }
        }
        adapter.notifyDataSetChanged();
        int position = 0;
        for (int i = 0; i < rows.size(); i++) {
            if (sameRow(rows.get(i), item)) {
                position = i;
                break;
            }
        }
        if (!rows.isEmpty()) {
            list.setSelection(position);
        }
        describe(rows.isEmpty() ? -1 : position);
    }

    /** Programmes match by channel and start, anything else by equals. */
    private static boolean sameRow(Object row, Object item) {
        if (row instanceof ChannelNumber && item instanceof ChannelNumber) {
            ChannelNumber a = (ChannelNumber) row;
            ChannelNumber b = (ChannelNumber) item;
            return a.start == b.start && Objects.equals(a.channelKey, b.channelKey);
        }
        return item != null && item.equals(row);
    }

    private void open(int position) {
        if (position < 0 || position >= rows.size()) {
            return;
        }
        Object row = rows.get(position);
        ChannelGroup group = selection.first;
        if (row instanceof ChannelGroup) {
            ChannelGroup target = (ChannelGroup) row;
            // Quick switch, folders and locked groups get the categories' own handling (popup,
            // menu, PIN); the others open here.
            functions.Mapper<ChannelGroup, Object> onSelect = g -> {
                select(this, g, null, null, null, 0);
                return kotlin.Unit.INSTANCE;
            };
            functions.Action<Object> onSwitched = () -> {
                select(this, null, null, null, null, 0);
                return kotlin.Unit.INSTANCE;
            };
            if (!ChannelCategories.handleSpecialCategory(activity, target, false, onSelect, onSwitched, 0)) {
                select(this, target, null, null, null, 0);
            }
        } else if (row instanceof Channel) {
            Channel channel = (Channel) row;
            if (channel.isParentalLocked()) {
                ActivityRunner.request(activity, 1, true, () -> onPlay.invoke(group, channel));
            } else {
                onPlay.invoke(group, channel);
            }
        } else if (row instanceof ItemSource) {
            ItemSource programme = (ItemSource) row;
            // Only a programme that has started can play from the archive.
            if (programme.getArchiveItem() != null) {
                onPlayProgram.invoke(group, selection.second, programme, 0L);
            }
        }
    }

    /** Fills the info panel for the focused channel or programme; its preview starts after a delay. */
    private void describe(int position) {
        if (!showDescription) {
            return;
        }
        Object row = position >= 0 && position < rows.size() ? rows.get(position) : null;
        if (row instanceof Channel || row instanceof ItemSource) {
            ShowDescriptionView.bind(description, row, false, false, null, 14);
        }
    }

    /**
     * A channel's row: its logo, number, name, and the programme on now with its progress, as
     * Settings → Display asks (Show logo, number, name, programme, progress, current EPG info).
     */
    private static View channelRow(Activity activity, int number, Channel channel) {
        LinearLayout row = new LinearLayout(activity);
        row.setPadding(16, 8, 16, 8);
        if (app.settings.Preferences.DISPLAY_LOGO.getBoolean(true)) {
            studio.daldefen.ottnavigator.ui.views.ChannelIconView logo = new studio.daldefen.ottnavigator.ui.views.ChannelIconView(activity);
            logo.setChannel(channel);
            row.addView(logo, new LinearLayout.LayoutParams(48, 48));
        }
        boolean progress = app.settings.Preferences.DISPLAY_PROGRESS.getBoolean(true);
        boolean program = app.settings.Features.showProgram && app.settings.Preferences.CURRENT_EPG_INFO.getBoolean(true);
        ItemSource now = program || progress ? onNow(channel) : null;
        if (now != null && now.isHidden()) {
            now = null;
        }
        String[] parts = {app.settings.Preferences.DISPLAY_NUMBER.getBoolean(true) ? number + "." : null,
                app.settings.Preferences.DISPLAY_NAME.getBoolean(true) ? channel.getDisplayName() : null,
                now != null && program ? now.getTitle() : null};
        for (String part : parts) {
            if (part != null) {
                TextView text = new TextView(activity);
                text.setText(part);
                text.setPadding(0, 0, 16, 0);
                row.addView(text);
            }
        }
        if (progress && now != null && now.end > now.start) {
            android.widget.ProgressBar bar = new android.widget.ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            long at = System.currentTimeMillis() + AppConstants.timeOffset;
            bar.setProgress((int) Math.max(0, Math.min(100, (at - now.start) * 100 / (now.end - now.start))));
            row.addView(bar, new LinearLayout.LayoutParams(120, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        return row;
    }

    private static String time(long millis) {
        return TimeFormatter.formatTime(millis);
    }

    /** The programme on now on the channel, from the cache while fresh. */
    @SuppressWarnings("unchecked")
    public static ItemSource onNow(Channel channel) {
        long now = System.currentTimeMillis() + AppConstants.timeOffset;
        Object cached = CACHE.get(channel.key);
        if (cached instanceof fa.b_2) {
            fa.b_2<Long, ItemSource> entry = (fa.b_2<Long, ItemSource>) cached;
            ItemSource programme = entry.j;
            if (now - entry.i < MAX_AGE_MS && programme != null && (programme.end == 0 || programme.end > now)) {
                return programme;
            }
        }
        ItemSource programme = ChannelLoader.load$default(ChannelLoader.INSTANCE, channel, false, now, 0);
        CACHE.put(channel.key, new fa.b_2<>(now, programme));
        return programme;
    }
}
