package display;

import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.OttApp;

/** Labels of the player's resize modes 1 to 8. */
public final class ResizeModes {
    private static final int[] LABELS = {
            R.string.resize_mode_1, R.string.resize_mode_2, R.string.resize_mode_3, R.string.resize_mode_4,
            R.string.resize_mode_5, R.string.resize_mode_6, R.string.resize_mode_7, R.string.resize_mode_8};

    private ResizeModes() {
    }

    /** An unknown mode is shown as mode 1, which the player also uses for it. */
    public static String label(int mode) {
        int index = mode >= 1 && mode <= LABELS.length ? mode - 1 : 0;
        return OttApp.AppServices.getContext().getString(LABELS[index]);
    }
}
