/*
 * Resets app state and restarts the app. It clears every preference that has a key by saving a map
 * of null values, clears the selected cache tables, and recursively deletes each entry under the
 * app cache directory. It then finishes the activity's task and asks the app services to relaunch
 * it. All steps run in that order on the calling thread, so the relaunch is requested only after
 * the deletions have returned.
 */
package app.settings;

import androidx.lifecycle.c0_2;
import cache.CacheTable;
import collections.Collections2;
import kotlin.Unit;
import files.FileTreeWalk;
import functions.Function0;
import runtime.Lambda;
import strings.EncodedStrings;
import studio.daldefen.ottnavigator.OttApp;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CacheResetAction extends Lambda implements Function0 {
    public final AppScreen context;

    public CacheResetAction(AppScreen context) {
        super(0);
        this.context = context;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Preference.group.getClass();
        Preference[] prefs = Preference.entries.getValue();
        ArrayList keysToRemove = new ArrayList();
        for (Preference pref : prefs) {
            // Only preferences with a non-null key are collected for resetting.
            if (pref.getKey() != null) keysToRemove.add(pref);
        }
        // Reset every stored preference that has a key
        if (!keysToRemove.isEmpty()) {
            int capacity = c0_2.u(Collections2.sizeHint(keysToRemove));
            // The map holds at least 16 slots, and LinkedHashMap keeps the keys in the order of
            // the entries array.
            Map nulls = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object pref : keysToRemove) nulls.put(pref, null);
            // Every collected preference maps to null, and all of them go to the store in a single
            // save call.
            Preference.store.save(nulls, false);
        }
        ArrayList<CacheTable> outdated = new ArrayList<>();
        for (Object entry : CacheTable.cache.getAll(null)) {
            CacheTable table = (CacheTable) entry;
            // Tables already marked stale are skipped. The rest are cleared only when c0_2.b over
            // their current and last keys returns false.
            if (!table.stale && !c0_2.b(table.currentKey(), table.lastKey()))
                outdated.add(table);
        }
        if (!outdated.isEmpty()) {
            for (CacheTable table : outdated) table.clear(null);
        }
        keysToRemove.isEmpty();
        // listFiles returns null when the directory is missing or cannot be listed, and the null
        // check then skips deletion entirely.
        File[] cacheDir = OttApp.AppServices.get().getCacheDir().listFiles();
        if (cacheDir != null) {
            // Delete each cache entry together with everything below it
            for (File child : cacheDir) {
                EncodedStrings.get(-7148069672540163584L);
                FileTreeWalk walk = new FileTreeWalk(child);
                boolean allDeleted = true;
                FileTreeWalk.FileTreeWalkIterator iter = walk.new FileTreeWalkIterator();
                while (iter.hasNext()) {
                    File f = (File) iter.next();
                    // A file counts as handled if delete succeeds or it no longer exists;
                    // otherwise allDeleted is set to false.
                    if (f.delete() || !f.exists()) continue;
                    allDeleted = false;
                }
            }
        }
        AppScreen ctx = this.context;
        // finishAndRemoveTask closes the current activity and removes its task before the relaunch
        // call is made.
        ctx.activity.finishAndRemoveTask();
        OttApp.AppServices.get().relaunch(ctx.activity, true);
        return Unit.INSTANCE;
    }
}
