package app.settings;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One open settings screen: its activity, its state flags and the way back through its menus. */
public class AppScreen {
    public final Activity activity;
    public final Activity owner;
    public final List<Object> items = new ArrayList<>();
    /** Run when the screen closes. */
    @SuppressWarnings("rawtypes")
    public functions.Function0 callback;
    /** Run when a change asks the caller to reload. */
    @SuppressWarnings("rawtypes")
    public functions.Function0 reloadAction;
    /** Run when the channel manager opened from this screen closes. */
    @SuppressWarnings("rawtypes")
    public functions.Function0 channelItems;
    public boolean locked;
    public boolean hidden;
    public boolean trial;
    public boolean modified;
    public boolean compactMode;
    public boolean embeddedMode;
    /** The menu each opened entry was reached from. */
    final Map<MenuItem, MenuItem> parents = new HashMap<>();

    public AppScreen(Activity activity) {
        this.activity = activity;
        this.owner = activity;
    }
}
