package app.ui.actions;

import android.app.Activity;

import java.util.List;

import cache.CacheTable;
import channel.ChannelGroup;
import pa.Function0;

/** Asks for a new name of the search group and updates the main-screen rows that show it. */
public final class RenameSearchAction implements Function0<Object> {
    private final ChannelGroup group;
    private final Activity activity;
    private final List<CacheTable> rows;
    private final Function0 callback;
    private final String key;

    public RenameSearchAction(ChannelGroup group, Activity activity, List<CacheTable> rows, Function0 callback, String key) {
        this.group = group;
        this.activity = activity;
        this.rows = rows;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public Object invoke() {
        return new RenameChannelAction2(group, activity, rows, callback, key).k();
    }
}
