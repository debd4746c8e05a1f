/*
 * Wraps a callback that takes an activity so it can be called with a screen object. Invoking it
 * casts the argument to AppScreen, reads that screen's activity, passes the activity to the
 * wrapped callback and returns Unit.
 */
package app.background;

import android.app.Activity;

import app.settings.AppScreen;
import kotlin.Unit;
import functions.Function1;
import helpers.ItemHelper;
import lambdas.Lambda;

public final class ActivityCallbackAction extends Lambda implements Function1 {
    public final Function1<Activity, Unit> callback;

    @Override
    public final Object invoke(Object item) {
        // A non-AppScreen argument throws ClassCastException here. A null argument passes the cast
        // but fails on the field read below.
        AppScreen appScreen = (AppScreen) item;
        ItemHelper.decode(-3623836688121L);

        Activity activity = appScreen.activity;

        this.callback.invoke(activity);
        return Unit.INSTANCE;
    }

    public ActivityCallbackAction(Function1<? super Activity, Unit> function1) {
        super(1);
        this.callback = (Function1<Activity, Unit>) function1;
    }
}
