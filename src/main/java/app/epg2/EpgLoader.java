/*
 * Decides whether the program guide needs reloading and, if so, runs one full load pass as soon as
 * an EpgLoader is built over a shared LoaderState. result() first weighs account logins,
 * HexCounter flags, network state and the stored last-update time. It then fills the state's
 * channel indexes and listener list, gathers provider and extra EPG sources, and hands each list
 * to AppState.execute with an EpgLoad2 task. Afterwards it merges the state's cache into the saved
 * CacheEvent, stores the new update time and logs statistics. When records were processed, it also
 * rebuilds the index and cleans old data.
 */
package app.epg2;

import android.util.LruCache;

import bg.varnalan.tv.R;

import app.epg.AppState;
import app.background.EpgRefreshResetAction;
import app.epg.EpgIndexer;
import app.epg.ChannelLoader;
import app.epg.SettingsManager;
import app.epg.TeleguideProvider;
import app.epg.EpgRepository;
import app.background.HexCounter;
import app.background.CloseCallback;
import app.core.DeviceInfo;
import app.core.DialogHelper;
import app.core.TimeFormatter;
import app.core.UrlBuilder;
import app.palette.TeleguideCache;
import app.playlists.Analytics;
import app.playlists.PlaylistStore;
import oc.ChannelNumber;
import app.settings.Preferences;
import events.CacheEvent;
import app.store.EventLogger;
import events.ProviderKind;
import app.strings.StringDecoder;
import app.util.AppConstants;
import app.util.BoundedCache;
import channel.Channel;
import channel.ChannelGroup;
import channel.ItemSource;
import studio.daldefen.ottnavigator.AppStatus;
import studio.daldefen.ottnavigator.OttApp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EpgLoader {
    /**
     * Shared with the EpgLoad2 tasks started here; result() reads and fills its log, channel
     * indexes, listeners, cache, record counter and start time.
     */
    public final LoaderState state;

    /**
     * The whole load runs inside the constructor, so creating the object is the call. Any
     * exception is logged with a FAIL line and reported, and the end event fires only when
     * result() returned true.
     */
    public EpgLoader(LoaderState state) {
        this.state = state;
        boolean ended;
        try {
            ended = result();
        } catch (Exception exception) {
            state.log.add("error with teleguide loading " + exception.getMessage());
            state.log.add("FAIL");
            Analytics.logError(exception);
            ended = false;
        }
        if (ended) {
            Analytics.logEvent("end_epg_load");
        }
    }

    // Tries the fallback URLs of the source one by one until a load returns 0.
    public static final void loadFallbackSource(EpgLoader loader, EpgSource source, LoaderState state, ChannelEntry channelEntry, int requiredVersion) {
        // Fallbacks are keyed by requiredVersion. A source with no fallback map, or no list for
        // that key, returns without loading anything.
        List<String> fallbacks = source.fallbacks != null ? (List) source.fallbacks.get(requiredVersion) : null;
        if (fallbacks == null) {
            return;
        }
        Iterator<String> it = fallbacks.iterator();
        while (it.hasNext()) {
            // Each entry is resolved against UrlBuilder.baseUrl before loading.
            String url = UrlBuilder.build(UrlBuilder.baseUrl, it.next());
            state.log.add("loading fallback of epg source " + source.getName() + "…");
            // The channel entry's parser is cast to XmltvParser. A non-zero result moves on to the
            // next URL, and running out of URLs ends silently.
            int result = new PlaylistLoader(url).loadPlaylist((XmltvParser) channelEntry.getParser(), state, source, null);
            if (result == 0) {
                return;
            }
        }
    }

    /**
     * Returns true once a load pass was started and its bookkeeping finished. Returns false when
     * no update is due or no EPG source exists; the second false case comes after the 0x20 bit has
     * been cleared.
     */
    public final boolean result() {
        // Every timestamp here adds AppConstants.timeOffsetMillis to the system clock, so all
        // comparisons with lastEpgUpdate use the same shifted time.
        this.state.log.add("EPG loading started at " + TimeFormatter.formatTime(System.currentTimeMillis() + AppConstants.timeOffsetMillis) + " [" + TimeFormatter.formatYearMonthDay(System.currentTimeMillis() + AppConstants.timeOffsetMillis) + "]");
        // Setting "114" holds the time of the last finished load; it is rewritten near the end of
        // this method.
        long lastEpgUpdate = SettingsManager.getLongSetting(AppState.settings, "114");
        List<PlaylistStore.Account> accounts = PlaylistStore.INSTANCE.getAccounts(true);
        // Stays true for an empty account list too, in which case the checks below are skipped and
        // nothing is loaded.
        boolean isLoginRequiredAll = true;
        for (PlaylistStore.Account account : accounts) {
            if (!account.getProvider().isLoginRequired()) {
                isLoginRequiredAll = false;
                break;
            }
        }
        // null means the decision depends on the last stored time slot
        Boolean forceLoadForced = false;
        // A load can happen only when some account's provider needs no login and bit 2 of
        // HexCounter is set; otherwise forceLoadForced stays false.
        if (!isLoginRequiredAll && (HexCounter.value & 2) == 2) {
            // On a first launch with no stored update time, nothing is loaded.
            if (!AppState.firstLaunch || lastEpgUpdate > 0) {
                // bit 0x20 requests an update regardless of the interval
                if ((HexCounter.value & 0x20) == 32) {
                    forceLoadForced = true;
                } else {
                    // Without an active transport, the load is skipped even if the interval has
                    // passed.
                    if (!DeviceInfo.hasActiveTransport(true)) {
                        forceLoadForced = false;
                    } else {
                        // If the value derived from the configured update interval, added to the
                        // last update time, is still before now, the load is forced; otherwise
                        // null defers to the time-slot test.
                        forceLoadForced = com.google.android.gms.internal.cast.e0_2.k(Integer.valueOf(Preferences.getInt(Preferences.UPDATE_INTERVAL_KEY))) + lastEpgUpdate < System.currentTimeMillis() + AppConstants.timeOffsetMillis ? Boolean.TRUE : null;
                    }
                }
            } else {
                forceLoadForced = false;
            }
        }
        boolean forceLoad;
        if (forceLoadForced != null) {
            forceLoad = forceLoadForced;
        } else {
            EpgRepository repository = AppState.repository;
            EpgRepository.TimeSlot lastTimeSlot = repository.getTimeSlot();
            // Needs a stored time slot. The load runs only when the last update is later than the
            // slot's intervalMillis plus one margin, and also older than now minus a second
            // margin.
            forceLoad = lastTimeSlot != null && lastEpgUpdate > lastTimeSlot.intervalMillis + com.google.android.gms.internal.cast.e0_2.k(4) && lastEpgUpdate + com.google.android.gms.internal.cast.e0_2.l(Integer.valueOf(30)) < System.currentTimeMillis() + AppConstants.timeOffsetMillis;
        }
        if (!forceLoad) {
            this.state.log.add("no need for update");
            return false;
        }
        // Clears the force bit so that one request through 0x20 triggers only one pass.
        HexCounter.value &= ~0x20;
        TeleguideProvider.dispatch(CloseCallback.INSTANCE);
        Iterable loadChannels = ChannelLoader.loadChannels(AppState.context, false, true, false, 5);
        ArrayList<ChannelGroup> destination = new ArrayList();
        for (Object element : loadChannels) {
            if (androidx.lifecycle.c0_2.b(((ChannelGroup) element).getInfo().visible, Boolean.TRUE)) {
                destination.add((ChannelGroup) element);
            }
        }
        Set<ChannelGroup> set = ga.l_2.v0(destination);
        Iterable loadChannelsFiltered = ChannelLoader.loadChannelsFiltered(AppState.context, null, false, true, false, false, 59);
        ArrayList<Channel> destination2 = new ArrayList();
        for (Object element2 : loadChannelsFiltered) {
            Channel channel = (Channel) element2;
            boolean matchesParams = ga.l_2.V(set, channel.group);
            // A channel is kept only when the group-set check returns false, it has no "ext"
            // attribute and its archive flag is not TRUE; failing any one of these drops it.
            if (!matchesParams && channel.getAttribute("ext") == null && !androidx.lifecycle.c0_2.b(channel.getEpg().hasArchive, Boolean.TRUE)) {
                matchesParams = false;
            } else {
                matchesParams = true;
            }
            if (!matchesParams) {
                destination2.add(channel);
            }
        }
        // The order of sorted is also the order in which listeners are added below.
        List<Channel> sorted = ga.l_2.o0(destination2, new ChannelComparator<>());
        LoaderState loaderState = this.state;
        ArrayList<Channel> destination3 = new ArrayList();
        for (Object element3 : sorted) {
            // Channels numbered 0 are left out of the per-number index but remain in the full
            // index built from sorted.
            if (((Channel) element3).number != 0) {
                destination3.add((Channel) element3);
            }
        }
        ArrayList<fa.b_2<Integer, Channel>> destination4 = new ArrayList<fa.b_2<Integer, Channel>>(ga.g_2.Q(destination3));
        for (Channel channel2 : destination3) {
            Integer number = channel2.number;
            destination4.add(new fa.b_2<Integer, Channel>(number, channel2));
        }
        // LinkedHashMap keeps first-seen number order, and each list keeps sorted order. For
        // example, numbers 5, 5, 7 give {5: [a, b], 7: [c]}.
        LinkedHashMap<Integer, List<fa.b_2<Integer, Channel>>> groupBy = new LinkedHashMap<Integer, List<fa.b_2<Integer, Channel>>>();
        for (fa.b_2<Integer, Channel> value : destination4) {
            Integer versionCode = ((Number) value.i).intValue();
            Object obj2 = groupBy.get(versionCode);
            if (obj2 == null) {
                obj2 = new ArrayList();
                groupBy.put(versionCode, (List<fa.b_2<Integer, Channel>>) obj2);
            }
            ((List) obj2).add(value);
        }
        LinkedHashMap<Integer, List<Channel>> map7 = new LinkedHashMap<Integer, List<Channel>>(androidx.lifecycle.c0_2.u(groupBy.size()));
        for (Map.Entry entry : groupBy.entrySet()) {
            Integer key = (Integer) entry.getKey();
            List<fa.b_2<Integer, Channel>> sources = (List) entry.getValue();
            ArrayList<Channel> destination5 = new ArrayList<Channel>(ga.g_2.Q(sources));
            for (fa.b_2 pair : sources) {
                Channel channel = (Channel) pair.j;
                destination5.add(channel);
            }
            map7.put(key, destination5);
        }
        // Channels that share a number share one ChannelIndex entry in channelsById.
        for (Map.Entry<Integer, List<Channel>> entry2 : map7.entrySet()) {
            int key2 = ((Number) entry2.getKey()).intValue();
            List value2 = (List) entry2.getValue();
            loaderState.channelsById.put(key2, new LoaderState.ChannelIndex(value2, true));
        }
        this.state.index = new LoaderState.ChannelIndex(sorted, false);
        // Extra sources are computed with the provider list as input, and both lists are consulted
        // together when matching channels.
        List<EpgSource> sources2 = EpgSource.SourceLoader.providerSources(this.state, null);
        List<EpgSource> extraSources = EpgSource.SourceLoader.extraSources(sources2, this.state, true);
        LoaderState loaderState2 = this.state;
        List merged = ga.l_2.j0(extraSources, sources2);
        // The exhausted-iterator branch holds the rest of the method and always returns, so the
        // while(true) ends only through those returns.
        Iterator iterator = sorted.iterator();
        while (true) {
            boolean isMatched = false;
            if (iterator.hasNext()) {
                Channel channel3 = (Channel) iterator.next();
                // A match pairs a source key with a channel name. A listener entry is recorded
                // only when some source in either list has that key, so matches to other keys are
                // ignored.
                fa.b_2 match = channel3.getEpg().getMatch();
                if (match != null) {
                    String accountId = (String) match.i;
                    String matchedName = (String) match.j;
                    Iterator it = merged.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            isMatched = false;
                            break;
                        }
                        if (androidx.lifecycle.c0_2.b(accountId, ((EpgSource) it.next()).key)) {
                            isMatched = true;
                            break;
                        }
                    }
                    if (isMatched) {
                        loaderState2.listeners.add(new fa.e(channel3, accountId, matchedName));
                    }
                }
            } else {
                this.state.log.add("will process " + sources2.size() + " provider + " + extraSources.size() + " extra epg sources");
                int sourceCount = sources2.size() + extraSources.size();
                // With no source at all, this returns before setting "114" is rewritten, so the
                // next run decides again from the old time.
                if (sourceCount < 1) {
                    this.state.log.add("Your playlist does not have any EPG source placed by your provider! Contact your provider, asking for an EPG source to configure, or setup a different EPG source.");
                    return false;
                }
                Analytics.logEvent("start_epg_load", "manual", this.state.enabled);
                if (!sources2.isEmpty()) {
                    this.state.log.add("load from provider sources…");
                    LoaderState loaderState3 = this.state;
                    // Provider sources are handed off before extra sources, each with an EpgLoad2
                    // over the same state. The threads preference selects 4 workers instead of 1.
                    AppState.execute(new ga.k_2(sources2), new EpgLoad2(loaderState3, this), Preferences.threadsPref.get(true) ? 4 : 1);
                }
                if (!extraSources.isEmpty()) {
                    this.state.log.add("load from extra sources…");
                    LoaderState loaderState4 = this.state;
                    AppState.execute(new ga.k_2(extraSources), new EpgLoad2(loaderState4, this), Preferences.threadsPref.get(true) ? 4 : 1);
                }
                BoundedCache boundedCache = this.state.cache;
                // An empty cache is treated as absent, so the saved CacheEvent is left as it was.
                if (boundedCache.size == 0) {
                    boundedCache = null;
                }
                if (boundedCache != null) {
                    ProviderKind providerKind = ProviderKind.current;
                    CacheEvent cacheEvent = EventLogger.load(providerKind, null);
                    // Starts from the saved entries, or from a blank event when none exists, and
                    // lets the new cache entries overwrite any shared keys.
                    LinkedHashMap<String, String> existing = new LinkedHashMap<String, String>(((cacheEvent == null ? new CacheEvent(null, null, null, 15) : cacheEvent).entries));
                    for (BoundedCache.Entry entry2 : (List<BoundedCache.Entry>) boundedCache.entries()) {
                        existing.put((String) entry2.key, (String) entry2.value);
                    }
                    ProviderKind.current.save(new CacheEvent(null, existing, null, 11));
                }
                SettingsManager settingsManager = AppState.settings;
                settingsManager.getClass();
                // Written only after the sources were handed off. An exception thrown earlier
                // skips this write and leaves the old update time.
                SettingsManager.putSetting("114", Long.valueOf(System.currentTimeMillis() + AppConstants.timeOffsetMillis));
                // Elapsed whole seconds since state.startMillis, rounded down by integer division.
                long seconds = ((System.currentTimeMillis() + AppConstants.timeOffsetMillis) - this.state.startMillis) / 1000;
                // records comes from pendingCount and drives the statistics, the dialog and the
                // cleanup steps below.
                int records = this.state.pendingCount.get();
                // Above 1000 records, two events log the count, the duration and the current epoch
                // seconds, then the comma-joined account ids built with ChannelIdMapper.
                if (records > 1000) {
                    EventLogger.log("92", records + "//" + seconds + "/" + (int) ((System.currentTimeMillis() + AppConstants.timeOffsetMillis) / 1000));
                    List accounts2 = PlaylistStore.INSTANCE.getAccounts(true);
                    String joined = ga.l_2.h0(accounts2, ",", null, null, ChannelIdMapper.instance, 30);
                    EventLogger.log("139", joined);
                }
                this.state.log.add("all data saved, " + records + " records processed in " + seconds + " seconds");
                Analytics.logEvent(StringDecoder.decode(-7148302489832377856L), StringDecoder.decode(-7148302537077018112L), sourceCount, StringDecoder.decode(-7148302571436756480L), Math.round(((double) seconds) / 60.0d), StringDecoder.decode(-7148302605796494848L), records / 1000);
                if (this.state.enabled && !AppStatus.ready) {
                    // Integer division shows thousands, so 45678 records appear as 45K and fewer
                    // than 1000 as 0K.
                    DialogHelper.show(null, OttApp.Companion.getPlayerApplication().getString(R.string.info_teleguide_loaded) + " " + records / 1000 + "K", null);
                }
                if (records > 0) {
                    this.state.log.add("OK");
                } else {
                    this.state.log.add("EMPTY, no EPG data in your sources! Configure an EPG source from your IPTV provider!");
                }
                // The reset action is scheduled whether or not any records were loaded.
                AppState.schedule(com.google.android.gms.internal.cast.e0_2.l(2), EpgRefreshResetAction.INSTANCE);
                // The index rebuild, the cleanup and the TeleguideCache cleaning run in that
                // order, and only when at least one record was processed.
                if (records > 0) {
                    EpgIndexer indexer = EpgIndexer.instance;
                    indexer.rebuild();
                }
                if (records > 0) {
                    new EpgCleanup(null).cleanup(false);
                }
                if (records > 0) {
                    LruCache<String, fa.b_2<Long, ItemSource>> cache = TeleguideCache.cache;
                    TeleguideCache.Cleaner.run();
                }
                // Returns true even for zero records; only the EMPTY log line marks that case.
                return true;
            }
        }
    }

    public interface ProgramListener {
        void onProgram(ChannelNumber program, Channel channel);

        void onPrograms(ArrayList programs, Channel channel);
    }

    public interface EpgLoadListener {
        void onItemLoaded(ChannelNumber program, Channel channel);

        void onItemsLoaded(ArrayList programs, Channel channel);

        /**
         * Passes an ArrayList through unchanged and copies any other list into a new ArrayList, so
         * implementers only ever receive an ArrayList.
         */
        default void onLoaded(List programs, Channel channel) {
            onItemsLoaded(programs instanceof ArrayList ? (ArrayList) programs : new ArrayList(programs), channel);
        }
    }
}
