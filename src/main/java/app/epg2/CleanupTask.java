/*
 * Deletes stored guide files whose date falls past their channel's cutoff, then clears caches and
 * reports completion to the owning EpgCleanup. It picks a set of channel keys: a fixed collection
 * when forced, otherwise the keys of the listed channels. It then maps each key's index hash back
 * to the key and walks every file in each subdirectory of the index directory. For each file,
 * ExpiryFilter receives a hash and a date rebuilt from the file's extension, and it decides
 * whether the file goes on the delete list. ExpiryFilter is built from that map, from ExpiryMapper
 * (which shares a miss counter with this task) and from the store. Deletion happens only after the
 * app checks pass, while the end log, the teleguide cache clear and the onDone callback run either
 * way.
 */
package app.epg2;

import a0.t0_2;

import android.util.LruCache;

import com.google.android.gms.internal.cast.k0_2;

import app.epg.AppState;
import app.epg.ChannelLoader;

import app.palette.TeleguideCache;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import channel.Channel;
import model.EpgData;

import app.playlists.Analytics;

import app.settings.Preferences;

import storage.EpgStore;
import storage.ExpiryFilter;

import studio.daldefen.ottnavigator.App;
import studio.daldefen.ottnavigator.BaseApp;

import time.AppConstants;

import util.AppCheck;

/**
 * Runs as a no-argument function: force selects which keys are kept in the hash map, and owner
 * supplies the completion callback.
 */
public final class CleanupTask extends qa.h_2 implements pa.a_2 {
    public final boolean force;
    public final EpgCleanup owner;

    @Override
    public final Object k() {
        int dirIndex = 0;
        Analytics.logEvent("epg_cleanup_start");
        // Counter shared with ExpiryMapper, which increments it for each hash that matches no
        // channel.
        qa.m_2 missCount = new qa.m_2();
        int autoRemoveDays = Preferences.getInt(Preferences.AUTO_REMOVE_DAYS);
        // An auto-remove setting of -1 leaves maxAge null, so ExpiryMapper uses each channel's own
        // update time; any other value is turned into a Long through e0_2.j.
        Long maxAge = autoRemoveDays == -1 ? null
                : Long.valueOf(com.google.android.gms.internal.cast.e0_2.j(Integer.valueOf(autoRemoveDays)));
        EpgStore epgStore = k0_2.l;
        Iterable keys;
        if (force) {
            keys = ga.n_2.i;
        } else {
            // When not forced, only the keys of the listed channels are used; the list is presized
            // from Q of the channel collection.
            Iterable channels = ChannelLoader.listChannels(AppState.channels, null, false, true, false, false, 59);
            ArrayList target = new ArrayList<>(ga.g_2.Q(channels));
            for (Channel channel : (Iterable<Channel>) channels) {
                target.add(channel.key);
            }
            keys = target;
        }
        ExpiryMapper expiryMapper = new ExpiryMapper(missCount, maxAge);
        epgStore.getClass();
        int capacity = androidx.lifecycle.c0_2.u(ga.g_2.Q(keys));
        // Map capacity is the value derived from the key count, but never below 16.
        int mapCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap destination = new LinkedHashMap<>(mapCapacity);
        Iterator iterator = keys.iterator();
        w7.c_2 index;
        // index is read on every pass, including the last one, so it is assigned even when keys is
        // empty and can be used after the loop.
        while (true) {
            boolean hasNext = iterator.hasNext();
            index = epgStore.index;
            if (!hasNext) {
                break;
            }
            Object key = iterator.next();
            // Maps each key's index hash to the key itself; when two keys give the same hash, the
            // later key replaces the earlier one.
            destination.put(((e7.p_2) index.i).c((String) key), key);
        }
        // 10000 only presizes the list; more files still fit.
        ArrayList outdatedFiles = new ArrayList<>(10000);
        ExpiryFilter expiryFilter = new ExpiryFilter(destination, expiryMapper, epgStore);
        e7.p_2 indexStore = (e7.p_2) index.i;
        // Only subdirectories of the index root are scanned, so files lying directly in the root
        // are never considered.
        File[] subdirs = ((File) indexStore.b).listFiles(File::isDirectory);
        // listFiles returns null when the root can't be listed; the delete list then stays empty
        // and nothing is removed.
        if (subdirs != null) {
            int subdirCount = subdirs.length;
            int fileIndex = 0;
            while (dirIndex < subdirCount) {
                File[] files = subdirs[dirIndex].listFiles();
                if (files != null) {
                    int fileCount = files.length;
                    for (; fileIndex < fileCount; fileIndex++) {
                        File file = files[fileIndex];
                        if (!file.isDirectory()) {
                            // each character of the extension is a date part written in the index radix
                            String dateCode = xa.n_2.B0(file.getName(), '.', "");
                            String channelHash = oa.b_2.Q(file);
                            // A character that is not a valid digit in the index radix makes
                            // parseInt throw, which ends the task before any file is deleted.
                            String yearCode = xa.n_2.y0(dateCode, new ua.f_2(0, 0));
                            int radix1 = indexStore.a;
                            t0_2.e(radix1);
                            int year = Integer.parseInt(yearCode, radix1);
                            String monthCode = xa.n_2.y0(dateCode, new ua.f_2(1, 1));
                            int radix2 = indexStore.a;
                            t0_2.e(radix2);
                            int month = Integer.parseInt(monthCode, radix2);
                            String dayCode = xa.n_2.y0(dateCode, new ua.f_2(2, 2));
                            int radix3 = indexStore.a;
                            t0_2.e(radix3);
                            int day = Integer.parseInt(dayCode, radix3);
                            // Parts below 10 go through e0_2.a with "0", the others become their
                            // decimal text, and the three are joined in year, month, day order
                            // before the filter sees them with the hash.
                            if ((Boolean) expiryFilter.g(channelHash,
                                    new StringBuilder()
                                    .append(year < 10 ? c5.e0_2.a("0", year) : String.valueOf(year))
                                    .append(month < 10 ? c5.e0_2.a("0", month) : String.valueOf(month))
                                    .append(day < 10 ? c5.e0_2.a("0", day) : String.valueOf(day))
                                    .toString())) {
                                outdatedFiles.add(file);
                            }
                        }
                    }
                }
                dirIndex++;
                // fileIndex lives outside the directory loop, so it is reset here to start each
                // directory at its first file.
                fileIndex = 0;
            }
        }
        boolean empty = outdatedFiles.isEmpty();
        // Starts true, so files are removed only when every check below passes.
        boolean skipDelete = true;
        if (!empty) {
            BaseApp current = BaseApp.instance;
            BaseApp.Companion.get().verify();
            // files are only deleted when the App class itself passes the check
            if (androidx.lifecycle.c0_2.b(App.class, BaseApp.Companion.get().getClass())) {
                int level = AppCheck.LEVEL;
                BaseApp app = BaseApp.Companion.get();
                BaseApp.Companion.get().prepare();
                if (AppCheck.matches(app, t0_2.j)) {
                    skipDelete = false;
                }
            }
            if (!skipDelete) {
                fa.d_2 lazyState = AppConstants.lazyState;
                for (File file : (ArrayList<File>) outdatedFiles) {
                    file.delete();
                }
                // The store's memory cache is evicted only when a delete pass actually ran.
                epgStore.memoryCache.evictAll();
            }
        }
        if (missCount.i > 0) {
            fa.d_2 lazyState = AppConstants.lazyState;
        }
        Analytics.logEvent("epg_cleanup_end");
        LruCache<String, fa.b_2<Long, EpgData>> cache = TeleguideCache.CACHE;
        // The teleguide cache is cleared and onDone is called whether or not anything was deleted.
        TeleguideCache.Companion.clear();
        pa.a_2<kotlin.Unit> onDone = owner.onDone;
        // onDone is optional; a null callback is skipped.
        if (onDone != null) {
            onDone.k();
        }
        return kotlin.Unit.INSTANCE;
    }

    public CleanupTask(boolean force, EpgCleanup owner) {
        super(0);
        this.force = force;
        this.owner = owner;
    }
}
