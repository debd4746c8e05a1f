/*
 * Settings action that tells the user a restart is needed. It shows the feature_requires_restart
 * message through DialogHelper on the screen's activity, passing null as the third argument, and
 * returns Unit.
 */
package app.settings;

import kotlin.Unit;
import pa.Function1;
import qa.Lambda;
import studio.daldefen.ottnavigator.OttApp;
import app.core.DialogHelper;

public final class RestartRequiredAction extends Lambda implements Function1 {
    public static final RestartRequiredAction INSTANCE = new RestartRequiredAction();

    @Override
    public final Object invoke(Object o) {
        AppScreen appScreen = (AppScreen) o;
        DialogHelper.show(appScreen.activity, OttApp.AppServices.get().getString(bg.varnalan.tv.R.string.feature_requires_restart), null);
        return Unit.INSTANCE;
    }

    public RestartRequiredAction() {
        super(1);
    }
}
