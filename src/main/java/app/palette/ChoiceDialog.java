package app.palette;

import android.app.Activity;

import app.settings.AppScreen;
import app.settings.MainFlow;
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
        ChannelMenu menu = new ChannelMenu(MainFlow.text(activity, item.title, screen), null, false, 6);
        // An entry without options leaves the menu empty: there is nothing to choose.
        String current = item.value.get();
        MainFlow.forEachOption(item.options != null ? item.options.invoke(screen) : null, (key, label) ->
                ChannelMenu.addItem(menu, label, null, null, false, false, null, null, null, null,
                        key.equals(current), false, null, null, null, () -> onChosen.invoke(key), 0));
        menu.show(activity);
    }
}
