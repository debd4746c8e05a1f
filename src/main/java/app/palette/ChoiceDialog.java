package app.palette;

import android.app.Activity;

import java.util.Map;

import app.settings.AppScreen;
import app.settings.MenuItem;

/**
 * The choice dialog of a settings entry: lists the options of the entry the action edits, with the
 * stored one ticked, and hands the picked option's key to the action. It shows itself at once.
 */
public class ChoiceDialog {
    public final Activity activity;
    public final MenuItem.Handlers.ChoiceAction onChosen;

    public ChoiceDialog(Activity activity, MenuItem.Handlers.ChoiceAction onChosen) {
        this.activity = activity;
        this.onChosen = onChosen;
        MenuItem item = onChosen.item;
        AppScreen screen = new AppScreen(activity);
        Object title = item.title != null ? item.title.invoke(screen) : null;
        ChannelMenu menu = new ChannelMenu(title instanceof Integer ? activity.getString((Integer) title)
                : title == null ? null : String.valueOf(title), null, false, 6);
        // An entry without options leaves the menu empty: there is nothing to choose.
        Object options = item.options != null ? item.options.invoke(screen) : null;
        String current = item.value.get();
        if (options instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) options).entrySet()) {
                add(menu, entry.getKey(), String.valueOf(entry.getValue()), current);
            }
        } else if (options instanceof Iterable) {
            for (Object option : (Iterable<?>) options) {
                add(menu, option, String.valueOf(option), current);
            }
        }
        menu.show(activity);
    }

    private void add(ChannelMenu menu, Object key, String label, String current) {
        ChannelMenu.addItem(menu, label, null, null, false, false, null, null, null, null,
                String.valueOf(key).equals(current), false, null, null, null, () -> onChosen.invoke(key), 0);
    }
}
