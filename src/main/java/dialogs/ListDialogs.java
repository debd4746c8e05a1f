package dialogs;

import android.app.Activity;
import java.util.List;
import options.OptionsDialog;

/** Choosers over stored text slots. */
public final class ListDialogs {
    public static final Chooser chooser = new Chooser();

    private ListDialogs() {
    }

    /** Ticks the slots that hold key; OK stores key in the ticked slots and clears it from the rest. */
    public static final class Chooser {
        public static void show(Activity activity, String key, List<?> slots) {
            OptionsDialog.Launcher.show(activity, key, slots);
        }
    }
}
