/*
 * Prunes stored channel and group preference entries that no longer match anything loaded. k()
 * puts the keys of the current channels into a Set and clears each channelPrefs entry whose key is
 * not in it, then saves. It does the same for groupPrefs, keyed by group name, and then records
 * the cleanup time. An entry is kept when its prefs pass the hidden check against Boolean.TRUE or
 * isCustomized() returns true. The static instance is the shared copy used by callers.
 */
package app.ui.actions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import app.epg.AppState;
import app.epg.CacheManager;
import app.epg.CategoryPrefs;
import app.epg.ChannelLoader;
import app.epg.ChannelPrefs;
import app.util.AppConstants;
import app.util.BoundedCache;
import channel.Channel;
import channel.ChannelGroup;

public final class CacheCleanupTask extends qa.h_2 implements pa.a_2 {
    public static final CacheCleanupTask instance = new CacheCleanupTask();

    public CacheCleanupTask() {
        super(0);
    }

    @Override
    public final Object k() {
        CacheManager cache = AppState.cache;
        cache.getClass();
        Iterable iterable = ChannelLoader.getChannels(AppState.channels, null, false, true, false, false, 59);
        ArrayList arrayList = new ArrayList(ga.g_2.Q(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((Channel) it.next()).key);
        }
        Set set = ga.l_2.v0(arrayList);
        // An entry is cleared by putting null under its key. It is cleared only when all three
        // checks fail: the key is not a current channel key, the hidden check does not pass and
        // isCustomized() is false.
        for (BoundedCache.Entry entry : cache.channelPrefs.entries()) {
            String str = (String) entry.key;
            ChannelPrefs prefs = (ChannelPrefs) entry.value;
            if (!set.contains(str) && !androidx.lifecycle.c0_2.b(prefs.hidden, Boolean.TRUE) && !prefs.isCustomized()) {
                fa.d_2 handler = AppConstants.mainHandler;
                cache.channelPrefs.put(str, null);
            }
        }
        // Saved once, after the whole channel pass, not once per cleared entry.
        cache.channelPrefsSaver.save();
        // The group pass repeats the channel pass, but its live set holds group names taken from
        // each group's prefs rather than channel keys.
        Iterable iterable2 = ChannelLoader.getGroups(AppState.channels, false, true, false, 5);
        ArrayList arrayList2 = new ArrayList(ga.g_2.Q(iterable2));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((ChannelGroup) it2.next()).getPrefs().name);
        }
        Set set2 = ga.l_2.v0(arrayList2);
        for (BoundedCache.Entry entry2 : cache.groupPrefs.entries()) {
            String str2 = (String) entry2.key;
            CategoryPrefs prefs2 = (CategoryPrefs) entry2.value;
            // Group keys for which the "/sys" check passes are never cleared, whatever the other
            // three checks say.
            if (!xa.i_2.a0(str2, "/sys", false) && !set2.contains(str2) && !androidx.lifecycle.c0_2.b(prefs2.hidden, Boolean.TRUE) && !prefs2.isCustomized()) {
                fa.d_2 handler = AppConstants.mainHandler;
                cache.groupPrefs.put(str2, null);
            }
        }
        cache.groupPrefsSaver.save();
        fa.d_2 handler = AppConstants.mainHandler;
        // The time is stamped only after both passes and both saves have finished. An exception
        // earlier in k() leaves the previous lastCleanup value in place.
        cache.lastCleanup = System.currentTimeMillis() + AppConstants.timeOffset;
        return kotlin.Unit.INSTANCE;
    }
}
