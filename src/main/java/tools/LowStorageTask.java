package tools;

import java.io.File;

import studio.daldefen.ottnavigator.OttApp;

/** Posted when less than 100 MB can be allocated: deletes the app's cache files to free space. */
public final class LowStorageTask implements Runnable {
    public final OttApp app;

    public LowStorageTask(OttApp app) {
        this.app = app;
    }

    @Override
    public void run() {
        try {
            clear(app.getCacheDir());
        } catch (Exception e) {
            AppConstants.reportError(null, e);
        }
    }

    private static void clear(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                clear(file);
            }
            file.delete();
        }
    }
}
