/*
 * Searches device storage in the background. Starting from StoragePaths.storageDirectories, it
 * walks directories breadth-first and collects the files whose names contain a pattern, wrapping
 * each one in an EpgMatch. It then finishes the progress dialog and posts a ListUpdateTask with
 * the results through AppConstants.mainHandler. The listener therefore gets the results only once
 * the whole walk has ended.
 */
package app.ui.actions;

import android.os.Handler;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import app.core.StoragePaths;
import app.palette.ChannelDialog;
import basics.EpgMatch;
import basics.LazyImpl;
import kotlin.Unit;
import decoding.StringDecoder;
import functions.Function0;
import lambdas.Lambda;
import runtime.AppConstants;
import strings.ReplaceUtils;
import strings.StringUtils;

// Walks the storage directories, skipping hidden ones, and collects files whose names contain a pattern.
public final class ScanStorageFilesTask extends Lambda implements Function0 {
    public final ChannelDialog progress;
    public final ChannelLoader listener;

    public ScanStorageFilesTask(ChannelLoader listener, ChannelDialog progress) {
        super(0);
        this.progress = progress;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        ArrayList<EpgMatch> results = new ArrayList<>();
        List<File> roots = StoragePaths.storageDirectories();
        LinkedList<File> queue = new LinkedList<>(roots);
        ArrayList<File> found = new ArrayList<>();
        // Paths already read are skipped, so a directory that appears twice, such as a root listed
        // twice, is read only once.
        Set<String> visited = new LinkedHashSet<>();

        while (true) {
            File dir = queue.poll();
            if (dir == null) break;
            if (visited.contains(dir.getPath())) continue;
            visited.add(dir.getPath());
            try {
                File[] children = dir.listFiles();
                // listFiles returns null when the path cannot be listed as a directory, and such a
                // path is treated as empty.
                if (children == null) children = new File[0];
                for (File child : children) {
                    if (child.isDirectory()) {
                        String n = child.getName();
                        // Directories whose names start with "." are never queued, so nothing
                        // below them is scanned.
                        if (!ReplaceUtils.startsWith(n, ".", false)) {
                            queue.addLast(child);
                        }
                    } else if (child.isFile()) {
                        String key = StringDecoder.get(-7148237979423591936L);
                        String nm = child.getName();
                        StringDecoder.get(-7148237992308493824L);
                        String pattern = StringDecoder.get(-7148238026668232192L);
                        if (Boolean.valueOf(StringUtils.contains(nm, pattern, true))) {
                            found.add(child);
                        }
                    }
                }
            } catch (Exception e) {
                // A failure in one directory is logged, and the walk goes on with the next queued
                // entry.
                LazyImpl h = AppConstants.mainHandler;
                AppConstants.logError(null, e);
            }
        }

        for (File f : found) {
            // Each match keeps the file name and the File itself, with null as the middle
            // argument.
            results.add(new EpgMatch(f.getName(), null, f));
        }
        // The progress dialog is finished before the results are posted.
        progress.finish();

        LazyImpl h = AppConstants.mainHandler;
        // delay is always -1 here, so the task is posted at once and postDelayed is never used.
        long delay = Integer.valueOf(-1).longValue();
        ListUpdateTask task = new ListUpdateTask(listener, results);
        if (delay <= 0) {
            ((Handler) h.getValue()).post(task);
        } else {
            ((Handler) h.getValue()).postDelayed(task, delay);
        }
        return Unit.INSTANCE;
    }
}
