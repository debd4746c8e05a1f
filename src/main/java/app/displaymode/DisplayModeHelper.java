package app.displaymode;

import android.app.Activity;

import app.settings.DisplayOption;

/** The display-mode switcher under the name the player's screen-mode button uses; DisplayModes does the work. */
public final class DisplayModeHelper {
    private DisplayModeHelper() {
    }

    public static void apply(Activity activity, DisplayOption option) {
        DisplayModes.apply(activity, option);
    }
}
