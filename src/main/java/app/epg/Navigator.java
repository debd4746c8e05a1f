package app.epg;

import android.app.Activity;

import app.settings.MainFlow;

/** Opens the settings tree once the PIN guard has let the user through. */
public final class Navigator {
    private Navigator() {
    }

    public static void open(Activity activity) {
        MainFlow.open(activity, false);
    }
}
