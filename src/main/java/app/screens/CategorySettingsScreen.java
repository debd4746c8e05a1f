package app.screens;

import android.app.Activity;

import java.util.List;

import app.dialogs.GroupSettingsDialog;
import cache.CacheTable;

/** The main-screen rows of a special category, picked as in GroupSettingsDialog. */
public final class CategorySettingsScreen {
    private CategorySettingsScreen() {
    }

    public static final class Launcher {
        public static void show(Activity activity, String key, List<CacheTable> rows) {
            GroupSettingsDialog.Launcher.show(activity, key, rows);
        }
    }
}
