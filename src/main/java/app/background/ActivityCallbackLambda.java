/*
 * Adapts a callback that takes an Activity into a one-argument function over settings entries.
 * invoke casts its argument to a SettingsEntry, passes that entry's activity to the wrapped
 * callback and returns Unit.
 */
package app.background;

import android.app.Activity;

import kotlin.Unit;
import app.settings.SettingsEntry;
import functions.Function1;
import runtime.Lambda;
import strings.Decoder;

public final class ActivityCallbackLambda extends Lambda implements Function1 {

    public final Function1<Activity, Unit> callback;

    public ActivityCallbackLambda(Function1<? super Activity, Unit> lVar) {
        super(1);
        this.callback = (Function1<Activity, Unit>) lVar;
    }

    @Override
    public final Object invoke(Object o) {
        SettingsEntry entry = (SettingsEntry) o;
        Decoder.decode(-3430563159801L);
        Activity activity = entry.activity;
        this.callback.invoke(activity);
        return Unit.INSTANCE;
    }
}
