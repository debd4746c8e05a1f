/*
 * Looks up program guide data for channels and starts guide loads. Program queries use a channel's
 * in-memory programs first, then the k0_2.l source under the channel's key, then the keys from
 * Matcher.candidates, and filter the result by time. applyChannelNumber stores a per-channel shift
 * and rewrites the stored programs in a background task. getRefreshState shares one LoadState
 * through PlayerGlobals.stateLiveData until its load ends, and onStart and onResume both schedule
 * the refresh job.
 */
package app.epg;


import androidx.lifecycle.c0_2;
import androidx.lifecycle.p_2;

import com.google.android.gms.internal.cast.e0_2;
import com.google.android.gms.internal.cast.k0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.background.CloseCallback;
import app.background.HexCounter;
import app.epg2.ChannelOffsets;
import app.epg2.EpgLoader;
import app.epg2.LoadState;
import oc.ChannelNumber;
import app.guide.EpgSource;
import app.runtime.AppConstants;
import app.common.TimeOffset;
import app.settings.Preferences;
import bg.varnalan.tv.R;
import channel.Channel;
import channel.ItemSource;
import studio.daldefen.ottnavigator.OttApp;
import studio.daldefen.ottnavigator.PlayerGlobals;

public final class EpgRepository extends AppModule {
    /**
     * Compares number with each channel's stored timeShift, where an absent value counts as 0; a
     * null number always counts as a change. A changed channel stores number, with 0 stored as
     * null, and keeps its old value in previousNumbers for the background rewrite.
     */
    public static void applyChannelNumber(Integer number, List channels) {
        HashMap<Channel, Integer> previousNumbers = new HashMap<>();
        for (Channel channel : (List<Channel>) channels) {
            ChannelPrefs prefs = channel.getEpg();
            Integer override = prefs.timeShift;
            int previous;
            if (override != null) {
                previous = override;
            } else {
                previous = 0;
            }
            if (number == null || previous != number.intValue()) {
                prefs.timeShift = number == null || number.intValue() != 0 ? number : null;
                AppState.cacheManager.pendingSave.schedule();
                previousNumbers.put(channel, previous);
            }
        }
        if (!previousNumbers.isEmpty()) {
            // Shifts the stored programs of every changed channel by the difference between the old and new number offsets.
            final class ShiftProgramsTask extends qa.h_2 implements pa.a_2 {
                @Override
                public final Object k() {
                    for (Map.Entry<Channel, Integer> entry : previousNumbers.entrySet()) {
                        Channel channel = entry.getKey();
                        int previous = ((Number) entry.getValue()).intValue();
                        EpgSource source = k0_2.l;
                        String key = channel.key;
                        long from = channel.getRemainingMillis() - e0_2.j(1);
                        Iterable programs = source.getPrograms(from,
                                System.currentTimeMillis() + AppConstants.refreshIntervalMillis + e0_2.j(2),
                                key);
                        ArrayList shifted = new ArrayList<>(ga.g_2.Q(programs));
                        for (ChannelNumber program : (Iterable<ChannelNumber>) programs) {
                            // shift is the new offset minus the old one: if offsetFor(previous)
                            // gives 3600000 ms and offsetFor(number) gives 7200000 ms, each copy
                            // gets TimeOffset(3600000); a null offset counts as 0.
                            TimeOffset oldOffset = ChannelOffsets.offsetFor(previous);
                            long shift = -(oldOffset != null ? oldOffset.millis : 0L);
                            TimeOffset newOffset = ChannelOffsets.offsetFor(number);
                            shift = shift + (newOffset != null ? newOffset.millis : 0L);
                            shifted.add(ChannelNumber.copy(program, null, new TimeOffset(shift), 1));
                        }
                        List updated = ga.l_2.t0(shifted);
                        k0_2.l.setPrograms(channel.key, updated, true, true);
                    }
                    // delay is fixed at -1, so CacheClearTask is always posted at once, and only
                    // after every changed channel has been rewritten.
                    long delay = -1L;
                    CacheClearTask clearTask = new CacheClearTask();
                    if (delay <= 0L) {
                        AppConstants.mainHandler.getValue().post(clearTask);
                    } else {
                        AppConstants.mainHandler.getValue().postDelayed(clearTask, delay);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public ShiftProgramsTask() {
                    super(0);
                }
            }
            AppConstants.runInBackground(new ShiftProgramsTask());
        }
    }

    public static ChannelNumber findProgramAt(long time, Channel channel) {
        if (channel != null && channel.getAttribute("ext") == null) {
            return findCurrentProgram(time, channel, false);
        }
        return null;
    }

    /**
     * With next true this returns the first program starting after time; both finders return null
     * for a null channel or one with an "ext" attribute.
     */
    public static ChannelNumber findProgramAtOrBefore(long time, Channel channel, boolean next) {
        if (channel != null && channel.getAttribute("ext") == null) {
            return findCurrentProgram(time, channel, next);
        }
        return null;
    }

    /**
     * Reads setting "92" as slash-separated fields: field 0 is major, field 2 is minor and field 3
     * is seconds, while field 1 is skipped. "5/a/2/30" gives major 5, minor 2 and 30000 ms. Fewer
     * than four fields, or non-numeric ones, make the parse calls throw.
     */
    public static TimeSlot getTimeSlot() {
        String value = e0_2.E(SettingsManager.getSetting("92", null));
        if (value == null) {
            return null;
        }
        List parts = xa.n_2.t0(value, new char[]{'/'}, 0, 6);
        String majorText = (String) parts.get(0);
        String minorText = (String) parts.get(2);
        String secondsText = (String) parts.get(3);
        int major = Integer.parseInt(majorText);
        int minor = Integer.parseInt(minorText);
        long intervalMillis = Integer.parseInt(secondsText) * 1000L;
        return new TimeSlot(intervalMillis, major, minor);
    }

    // Bit 8 of defaultsMask means no limit, bit 0x10 forces overlapping to false.
    public static List getProgramsInRange(EpgRepository repository, Channel channel, long from, long to, int limit,
            boolean overlapping, int defaultsMask) {
        int maxCount = (defaultsMask & 8) != 0 ? Integer.MAX_VALUE : limit;
        if ((defaultsMask & 0x10) != 0) {
            overlapping = false;
        }
        List programs = channel.programs;
        if (programs == null || programs.isEmpty()) {
            programs = k0_2.l.getPrograms(from, to, channel.key);
        }
        // Falls back to Matcher.candidates, skipping any for which c0_2.b(channel, candidate)
        // holds. The loop runs on but only queries while the result is still empty, so the first
        // candidate with programs wins.
        if (programs.isEmpty()) {
            Iterable candidates = Matcher.candidates(channel);
            if (candidates != null) {
                for (Channel candidate : (Iterable<Channel>) candidates) {
                    if (programs.isEmpty() && !c0_2.b(channel, candidate)) {
                        programs = k0_2.l.getPrograms(from, to, candidate.key);
                    }
                }
            }
        }
        ArrayList matching = new ArrayList<>();
        for (Object item : programs) {
            ChannelNumber program = (ChannelNumber) item;
            boolean include;
            // Overlapping mode keeps any program that intersects the window. Otherwise a program
            // must start at or after from and end strictly before to. With from 100 and to 200, a
            // program from 150 to 250 passes only in overlapping mode.
            if (overlapping) {
                include = program.startMillis < to && program.endMillis > from;
            } else {
                include = program.startMillis >= from && program.endMillis < to;
            }
            if (include) {
                matching.add(item);
            }
        }
        return ga.l_2.p0(matching, maxCount);
    }

    /**
     * With next false the window opens 36000000 ms before time, so a program that began earlier
     * can still be found as current; with next true it opens at time.
     */
    public static ChannelNumber findCurrentProgram(long time, Channel channel, boolean next) {
        // Programs are looked up in a 10 hour window (36000000 ms).
        long from;
        if (!next) {
            from = time - 36000000L;
        } else {
            from = time;
        }
        List programs = channel.programs;
        if (programs == null || programs.isEmpty()) {
            programs = k0_2.l.getPrograms(from, from + 36000000L, channel.key);
        }
        if (programs.isEmpty()) {
            Iterable candidates = Matcher.candidates(channel);
            if (candidates != null) {
                for (Channel candidate : (Iterable<Channel>) candidates) {
                    if (programs.isEmpty() && !c0_2.b(channel, candidate)) {
                        programs = k0_2.l.getPrograms(from, from + 36000000L, candidate.key);
                    }
                }
            }
        }
        // Returns the first match in list order. For next, that is the first program starting
        // after time; otherwise it is one with start <= time < end. With time 1000, a program from
        // 900 to 1100 is current and one starting at 1200 qualifies as next.
        for (Object item : programs) {
            ChannelNumber program = (ChannelNumber) item;
            boolean matches;
            if (next) {
                matches = program.startMillis > time;
            } else {
                matches = program.startMillis <= time && program.endMillis > time;
            }
            if (matches) {
                return program;
            }
        }
        return null;
    }

    /**
     * A non-null stored state means an earlier load has not yet reached its finally block, so that
     * LoadState is returned and no second load starts. The finally block clears it even when
     * loading throws.
     */
    public static LoadState getRefreshState(boolean fullReload) {
        p_2<LoadState> stateData = PlayerGlobals.stateLiveData;
        LoadState current = stateData.d();
        if (current != null) {
            return current;
        }
        LoadState state = new LoadState(fullReload);
        stateData.k(state);
        final class LoadTask extends qa.h_2 implements pa.a_2 {
            @Override
            public final Object k() {
                try {
                    if (fullReload) {
                        HexCounter.value |= 0x20;
                        EpgSourceRegistry.addListener(CloseCallback.INSTANCE);
                    }
                    new EpgLoader(state);
                } finally {
                    PlayerGlobals.stateLiveData.k(null);
                }
                return kotlin.Unit.INSTANCE;
            }

            public LoadTask() {
                super(0);
            }
        }
        // Full reloads wait 500 ms and others 1 ms; the caller gets the LoadState at once, before
        // the load runs.
        AppConstants.schedule(fullReload ? 500L : 1L, new LoadTask());
        return state;
    }

    /**
     * Builds a kind-6 ItemSource spanning the e0_2.k(1)-long slot that contains time. Its title is
     * R.string.no_teleguide when the TELEGUIDE preference is on, and a single space otherwise.
     */
    public static ItemSource createPlaceholderProgram(long time, Channel channel) {
        Integer hours = 1;
        String title;
        if (Preferences.TELEGUIDE.readBoolean(true)) {
            title = OttApp.Companion.instance().getString(R.string.no_teleguide);
        } else {
            title = " ";
        }
        // The placeholder covers the whole hour that contains the given time.
        long slot = time / e0_2.k(hours);
        // Slot boundaries are divided by 1000 and narrowed to int. If e0_2.k(hours) returned
        // 3600000, time 9000000 would give slot 2, start 7200 and end 10800.
        int start = (int) (e0_2.k(hours) * slot / 1000L);
        long nextSlot = time / e0_2.k(hours) + 1L;
        int end = (int) (e0_2.k(hours) * nextSlot / 1000L);
        String key = channel.key;
        ItemSource placeholder = new ItemSource(title, start, end, key);
        placeholder.kind = 6;
        return placeholder;
    }

    /**
     * Returns ga.n_2.i for a null channel or a count below 1. Otherwise it queries a window that
     * ends at time and starts count times e0_2.k(3) earlier, but never before
     * getRemainingMillis(). Mask 24 removes the count limit and requires programs to lie fully
     * inside the window.
     */
    public final List<ChannelNumber> getNextPrograms(Channel channel, int count, long time) {
        if (channel != null && count >= 1) {
            return ga.l_2.q0(count,
                    getProgramsInRange(this, channel,
                            Math.max(channel.getRemainingMillis(), time - e0_2.k(Integer.valueOf(3)) * count), time, 0,
                            false, 24));
        }
        return (List) ga.n_2.i;
    }

    /**
     * Clears the collection first, so a channel with an "ext" attribute leaves it empty.
     * fullyInside true selects non-overlapping matching, mask 8 lifts the count limit, and each
     * program is wrapped in a new ItemSource.
     */
    public final void loadProgramsInto(Collection<ItemSource> collection, Channel channel, long from, long to,
            boolean fullyInside) {
        collection.clear();
        if (channel.getAttribute("ext") != null) {
            return;
        }
        Iterable programs = getProgramsInRange(this, channel, from, to, 0, !fullyInside, 8);
        ArrayList items = new ArrayList<>(ga.g_2.Q(programs));
        for (ChannelNumber program : (Iterable<ChannelNumber>) programs) {
            items.add(new ItemSource(program));
        }
        collection.addAll(items);
    }

    public final void scheduleRefresh() {
        long delay = e0_2.m(20);
        long period = e0_2.l(5);
        RefreshStep refreshStep = new RefreshStep(this);
        schedule(new ScheduledJob(true, refreshStep, this), delay, period);
    }

    /**
     * onStart and onResume both call scheduleRefresh, which passes schedule a ScheduledJob
     * wrapping a RefreshStep for this repository.
     */
    @Override
    public final void onStart() {
        scheduleRefresh();
    }

    @Override
    public final void onResume() {
        scheduleRefresh();
    }

    public static final class TimeSlot {
        public final int major;
        public final int minor;
        public final long intervalMillis;

        public TimeSlot(long intervalMillis, int major, int minor) {
            this.major = major;
            this.minor = minor;
            this.intervalMillis = intervalMillis;
        }
    }
}
