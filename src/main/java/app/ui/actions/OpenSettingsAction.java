/*
 * Holds an activity and, when k runs, passes ActivityRunner.launch an OpenDialogAction built for
 * that same activity. The activity is therefore both the launch context and the action's argument.
 */
package app.ui.actions;

import android.app.Activity;
import app.epg.ActivityRunner;

public final class OpenSettingsAction extends qa.h_2 implements pa.a_2 {
    public final android.app.Activity activity;

    @Override
    public final Object k() {
        ActivityRunner runner = ActivityRunner.instance;
        android.app.Activity activity = this.activity;
        ActivityRunner.launch(activity, new OpenDialogAction(activity));
        return kotlin.Unit.INSTANCE;
    }

    public OpenSettingsAction(android.app.Activity activity) {
        super(0);
        this.activity = activity;
    }
}
