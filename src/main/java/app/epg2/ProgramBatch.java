/*
 * Collects programs that arrive one at a time with their channel and stores them one channel at a
 * time. onItemLoaded buffers while the channel stays the same and flushes when it changes. flush
 * hands the buffer to onItemsLoaded. That method picks a time shift, passes the programs through
 * FreshnessFilter, ProviderTransform, ExpiryCheck and EpgDescriptionParser in that order, adds
 * their count to pendingCount, and stores them in the EpgStore under the channel key. The last
 * channel's programs wait until the caller calls flush.
 */
package app.epg2;

import app.common.AppConstants;
import app.util.BoundedCache;
import app.common.TimeShift;
import oc.ChannelNumber;
import storage.EpgStore;
import app.playlists.EpgProgram;
import app.playlists.PlaylistStore;
import channel.Channel;

import java.util.ArrayList;
import java.util.List;

public final class ProgramBatch implements EpgLoader.EpgLoadListener {
    public Channel channel;
    public final LoaderState state;
    public final EpgSource request;
    public final ArrayList<ChannelNumber> pending;

    public ProgramBatch(LoaderState loaderState, EpgSource epgSource) {
        this.state = loaderState;
        this.request = epgSource;
        this.pending = new ArrayList<>(100);
    }

    @Override
    public final synchronized void onItemLoaded(ChannelNumber channelNumber, Channel channel) {
        // The buffer is cleared only here after a flush, since onItemsLoaded does not empty it.
        if (!androidx.lifecycle.c0_2.b(this.channel, channel)) {
            flush();
            this.pending.clear();
            this.channel = channel;
        }
        this.pending.add(channelNumber);
    }

    @Override
    public final void onItemsLoaded(ArrayList arrayList, Channel channel) {
        if (arrayList.isEmpty()) {
            return;
        }
        // Both holders are new on each call, so one TitleParser and one StudioNameParser serve
        // every program of this channel.
        fa.d_2 titleParserLazy = new fa.d_2<>(ResultFactory.INSTANCE);
        fa.d_2 parserStateLazy = new fa.d_2<>(ParserStateFactory.INSTANCE);
        // Shift sources are tried in order: the channel's EPG setting, its "sh" attribute through
        // xa.h_2.Q, then the "e:s" attribute of the account of the player PlaylistStore finds for
        // the channel. If none is found, timeShift stays null and program times are unchanged.
        TimeShift timeShift = TimeShifts.of(channel.getEpg().timeShift);
        if (timeShift == null) {
            String attribute = channel.getAttribute("sh");
            timeShift = TimeShifts.of(attribute != null ? xa.h_2.Q(attribute) : null);
            if (timeShift == null) {
                EpgProgram player = PlaylistStore.getPlayerForItem(channel);
                PlaylistStore.Account account = player != null ? player.getAccount() : null;
                Integer shiftValue = null;
                BoundedCache<String, String> boundedCache = account != null ? account.attrs : null;
                if (boundedCache != null) {
                    String value = boundedCache.get("e:s");
                    if (value != null) {
                        shiftValue = xa.h_2.Q(value);
                    }
                }
                timeShift = TimeShifts.of(shiftValue);
            }
        }
        LoaderState loaderState = this.state;
        Long lastUpdate = loaderState.lastUpdate;
        // Cutoff for ExpiryCheck. Without a history preference it is the channel's remaining
        // millis. Otherwise it is the larger of that value and now minus lastUpdate; for example,
        // now 1,000,000 and lastUpdate 300,000 give 700,000 unless the remaining millis is larger.
        long sinceMillis = lastUpdate == null ? channel.getRemainingMillis() : Math.max(channel.getRemainingMillis(), System.currentTimeMillis() + AppConstants.timeOffset - lastUpdate.longValue());
        wa.g_2 freshPrograms = wa.s_2.n(new ga.k_2(arrayList), FreshnessFilter.INSTANCE);
        ProviderTransform providerTransform = new ProviderTransform(timeShift);
        wa.g_2 currentPrograms = wa.s_2.n(new wa.v_2<>(freshPrograms, providerTransform), new ExpiryCheck(sinceMillis, loaderState));
        EpgDescriptionParser epgDescriptionParser = new EpgDescriptionParser(parserStateLazy, titleParserLazy, channel);
        List list = wa.s_2.r(new wa.v_2<>(currentPrograms, new wa.p_2(epgDescriptionParser)));
        loaderState.pendingCount.addAndGet(list.size());
        EpgStore epgStore = com.google.android.gms.internal.cast.k0_2.l;
        String str = channel.key;
        EpgSource epgSource = this.request;
        epgStore.store(str, list, epgSource.force || epgSource.channelIds != null, false);
    }

    public final synchronized void flush() {
        Channel channel = this.channel;
        if (channel != null && !this.pending.isEmpty()) {
            onItemsLoaded(this.pending, channel);
        }
    }
}
