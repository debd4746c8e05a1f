package caches;

import java.io.File;

/** Cached image files under one folder. */
public final class DiskCache {
    public final File dir;

    public DiskCache(File dir) {
        this.dir = dir;
    }

    /** Deletes every file and folder under the cache folder. */
    public synchronized void clearAll() {
        delete(dir.listFiles());
    }

    private static void delete(File[] files) {
        if (files == null) {
            return;
        }
        for (File file : files) {
            delete(file.listFiles());
            file.delete();
        }
    }
}
