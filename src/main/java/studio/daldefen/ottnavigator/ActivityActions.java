package studio.daldefen.ottnavigator;

import android.app.Activity;

import app.core.DialogHelper;
import kotlin.Unit;
import functions.Function1;
import lambdas.Lambda;

/**
 * Actions a settings entry runs with the activity it was opened from.
 */
public final class ActivityActions {
    private ActivityActions() {
    }

    /** Opens the provider help dialog (how to contact the provider) on the given activity. */
    public static final class OpenAction extends Lambda implements Function1<Activity, Unit> {
        public static final OpenAction INSTANCE = new OpenAction();

        private OpenAction() {
            super(1);
        }

        @Override
        public Unit invoke(Activity activity) {
            DialogHelper.open(activity);
            return Unit.INSTANCE;
        }
    }
}
