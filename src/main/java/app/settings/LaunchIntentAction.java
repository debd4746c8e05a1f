/*
 * Settings action that starts an activity for an Intent built from a decoded action string, using
 * the screen's activity, and then returns Unit.
 */
package app.settings;

import android.content.Intent;
import kotlin.Unit;
import pa.Function1;
import qa.Lambda;
import u9.StringDecoder;

public final class LaunchIntentAction extends Lambda implements Function1 {
    public static final LaunchIntentAction INSTANCE = new LaunchIntentAction();

    @Override
    public final Object invoke(Object o) {
        AppScreen appScreen = (AppScreen) o;
        // startActivity throws ActivityNotFoundException when nothing handles the intent, and
        // nothing here catches it.
        appScreen.activity.startActivity(new Intent(StringDecoder.decode(-7148062263721577984L)));
        return Unit.INSTANCE;
    }

    public LaunchIntentAction() {
        super(1);
    }
}
