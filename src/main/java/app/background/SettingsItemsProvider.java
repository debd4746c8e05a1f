/*
 * Builds a list of two settings menu items, each time it is invoked. The first item is labelled
 * with the query string and uses DefaultPcSourceLambda. The second is labelled by
 * SettingsProviderLambda and uses FalseLambda. Both items are wired to the same activity callback,
 * through an ActivityCallbackLambda and an ActivityCallbackAction respectively.
 */
package app.background;

import android.app.Activity;

import app.settings.MenuItem;
import kotlin.Unit;
import collections.CollectionUtils;
import functions.Function0;
import functions.Function1;
import lambdas.Lambda;
import studio.daldefen.ottnavigator.ActivityActions;

public final class SettingsItemsProvider extends Lambda implements Function0 {
    public final String query;
    public final Function1<Activity, Unit> activityCallback;

    @Override
    public final Object invoke() {

        Function1<Activity, Unit> callback = this.activityCallback;
        // New MenuItem objects are created on every call, so repeated calls do not share item
        // instances.
        return CollectionUtils.listOf(new MenuItem[]{
            new MenuItem(false, new ConstantStringLambda(this.query),
                null, null, DefaultPcSourceLambda.INSTANCE, null, null, null, null,
                null, null, null, null, null, null, new ActivityCallbackLambda(callback), false, null,
                false, false, false, 4161517),

            new MenuItem(false, SettingsProviderLambda.INSTANCE,
                null, null,
                null, null, null, null,
                null, null, null, null, FalseLambda.INSTANCE, null, null, new ActivityCallbackAction(callback), false, null, false, false, false,
                4157437)});
    }

    public SettingsItemsProvider(String str) {
        super(0);
        this.query = str;
        // The callback is not a constructor parameter, so every instance uses
        // ActivityActions.OpenAction.INSTANCE.
        this.activityCallback = ActivityActions.OpenAction.INSTANCE;
    }
}
