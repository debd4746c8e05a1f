/*
 * Holds the state shared by one EPG load run. startMillis (current time plus
 * AppConstants.timeOffset) is the end-time cutoff ExpiryCheck applies. lastUpdate is the look-back
 * that ProgramBatch subtracts from the current time. channelsById and index give EpgLoader2 its
 * ChannelIndex lookups. The log, counters, listeners, cache and seen set are concurrent or atomic
 * types, suited to updates from several threads.
 */
package app.epg2;

import android.util.SparseArray;
import app.common.AppConstants;
import app.util.BoundedCache;
import app.epg.SettingsManager;
import app.playlists.PlaylistStore;
import app.settings.AppFlags;
import app.settings.Preferences;
import channel.Channel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Triple;

public class LoaderState {
    public final boolean enabled;
    public final long startMillis;
    public final AtomicInteger counter;
    /**
     * This is null when the EPG_HISTORY preference is -1. Otherwise it is that preference passed
     * through e0_2.j, and ProgramBatch treats it as milliseconds.
     */
    public final Long lastUpdate;
    public final SparseArray<ChannelIndex> channelsById;
    /**
     * The default index for sources that name no channel ids. It starts empty with epg-id lookup
     * off, and it is not final, so it can be replaced.
     */
    public ChannelIndex index;
    public final CopyOnWriteArrayList<fa.e<Channel, String, String>> listeners;
    public final AtomicInteger pendingCount;
    public final CopyOnWriteArrayList<String> log;
    public final BoundedCache<String, String> cache;
    public final ConcurrentSkipListSet<String> seen;

    public LoaderState(boolean z) {
        this.enabled = z;
        this.startMillis = System.currentTimeMillis() + AppConstants.timeOffset;
        this.counter = new AtomicInteger(10);
        int history = Preferences.getInt(Preferences.EPG_HISTORY);
        this.lastUpdate = history == -1 ? null : Long.valueOf(com.google.android.gms.internal.cast.e0_2.j(Integer.valueOf(history)));
        this.channelsById = new SparseArray<>();
        this.index = new ChannelIndex(ga.n_2.i, false);
        this.listeners = new CopyOnWriteArrayList<>();
        this.pendingCount = new AtomicInteger();
        this.log = new CopyOnWriteArrayList<>();
        this.cache = new kc.LockedCache<>(200, 2);
        this.seen = new ConcurrentSkipListSet<>();
    }

    public static boolean isWhitelisted(PlaylistStore.Account account) {
        // Reads setting "139" through e0_2.E and passes it with ',' to xa.n_2.t0. It then checks
        // whether the account id in decimal is among the resulting pieces. A missing setting uses
        // ga.n_2.i instead.
        String strE = com.google.android.gms.internal.cast.e0_2.E(SettingsManager.getString("139", null));
        return (strE != null ? xa.n_2.t0(strE, new char[]{','}, 0, 6) : ga.n_2.i).contains(String.valueOf(account.accountId));
    }

    /** Channels indexed by lower-cased name, alternative name and epg attribute, optionally by epg id. */
    public static final class ChannelIndex {
        public final List<Channel> channels;
        public final HashMap byKey;
        public final HashMap byProgramKey;

        /**
         * A single pass fills both maps. byKey lists each channel under its lower-cased name, its
         * logo and its "epg" attribute when present, so a channel can sit under several keys and a
         * key can list several channels. byProgramKey is filled from epgChannelId only when z is
         * true.
         */
        public ChannelIndex(List<Channel> list, boolean z) {
            this.channels = list;
            HashMap map = new HashMap(list.size());
            HashMap map2 = new HashMap();
            boolean keepIdCase = AppFlags.keepIdCase;
            for (Channel channel : list) {
                String name = channel.name;
                // Empty strings skip lower-casing but are still used as keys; lower-casing follows
                // the device's default locale.
                if (name.length() != 0) {
                    name = name.toLowerCase(Locale.getDefault());
                }
                Object entries = map.get(name);
                if (entries == null) {
                    entries = new ArrayList<>();
                    map.put(name, entries);
                }
                ((ArrayList) entries).add(channel);
                String str = channel.logo;
                if (str != null) {
                    if (str.length() != 0) {
                        str = str.toLowerCase(Locale.getDefault());
                    }
                    Object entries2 = map.get(str);
                    if (entries2 == null) {
                        entries2 = new ArrayList<>();
                        map.put(str, entries2);
                    }
                    ((ArrayList) entries2).add(channel);
                }
                String str2 = channel.getEpg().attributes.get("epg");
                if (str2 != null) {
                    if (str2.length() != 0) {
                        str2 = str2.toLowerCase(Locale.getDefault());
                    }
                    Object entries2 = map.get(str2);
                    if (entries2 == null) {
                        entries2 = new ArrayList<>();
                        map.put(str2, entries2);
                    }
                    ((ArrayList) entries2).add(channel);
                }
                if (z) {
                    String str3 = channel.epgChannelId;
                    if (str3 != null) {
                        // Ids keep their case when AppFlags.keepIdCase is set; otherwise they are
                        // lower-cased like the other keys.
                        if (!keepIdCase && str3.length() != 0) {
                            str3 = str3.toLowerCase(Locale.getDefault());
                        }
                        Object entries2 = map2.get(str3);
                        if (entries2 == null) {
                            entries2 = new ArrayList<>();
                            map2.put(str3, entries2);
                        }
                        ((ArrayList) entries2).add(channel);
                    }
                }
            }
            this.byKey = map;
            this.byProgramKey = map2;
        }
    }
}
