/*
 * Zips a file or folder in the background. Callers set the static source and target, then
 * construct the task with start true. The constructor copies both fields before starting the
 * thread, so later changes to them do not affect an archive already running. write opens the zip,
 * and add walks the folder tree depth-first, storing only files as entries.
 */
package app.playlists;

import android.app.Activity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.common.AppConstants;

/** Packs the chosen source (file or folder) into a zip archive at the chosen target. */
public final class ArchiveTask {
    /**
     * Shared by every instance, and both must be non-null when the task is constructed or no
     * thread is started.
     */
    public static volatile File source;
    public static volatile File target;

    public final Activity owner;

    public ArchiveTask(Activity owner, boolean start, int mask) {
        this.owner = owner;
        if (start && source != null && target != null) {
            final File from = source;
            final File to = target;
            new Thread(() -> {
                try {
                    // Failures are only logged, and the caller gets no result or callback.
                    write(from, to);
                } catch (IOException e) {
                    AppConstants.logError(null, e);
                }
            }).start();
        }
    }

    static void write(File from, File to) throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(to))) {
            // Entry names start with the source's own name; for example, a source named shows that
            // contains a/b.txt gives the entry shows/a/b.txt.
            add(out, from, from.getName());
        }
    }

    private static void add(ZipOutputStream out, File file, String name) throws IOException {
        File[] children = file.listFiles();
        // listFiles gives null for a plain file and an array for a folder, and an empty folder
        // adds no entry at all. Entries follow listFiles order, which is not sorted.
        if (children != null) {
            for (File child : children) {
                add(out, child, name + "/" + child.getName());
            }
            return;
        }
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            // The file's bytes are copied into the current entry, and closeEntry must follow
            // before the next putNextEntry.
            in.transferTo(out);
        }
        out.closeEntry();
    }
}
