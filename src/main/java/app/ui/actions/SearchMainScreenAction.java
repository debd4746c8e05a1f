package app.ui.actions;

import android.app.Activity;

import java.util.List;

import app.dialogs.GroupSettingsDialog;
import cache.CacheTable;
import pa.Function0;

/** Lets the user pick the main-screen row that shows a search, given by its key. */
public final class SearchMainScreenAction implements Function0<Object> {
    private final Activity activity;
    private final String key;
    private final List<CacheTable> rows;

    public SearchMainScreenAction(Activity activity, String key, List<CacheTable> rows) {
        this.activity = activity;
        this.key = key;
        this.rows = rows;
    }

    @Override
    public Object invoke() {
        GroupSettingsDialog.Launcher.show(activity, key, rows);
        return fa.g_2.a;
    }
}
