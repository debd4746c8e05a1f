/*
 * Settings action that opens ChannelManagerDialog for the screen's channelItems, with its other
 * two arguments null, through showGuarded on the screen's activity, then returns Unit.
 */
package app.settings;

import kotlin.Unit;
import pa.Function1;
import qa.Lambda;
import app.ui.actions.ChannelManagerDialog;

public final class ShowDialogAction extends Lambda implements Function1 {
    public static final ShowDialogAction INSTANCE = new ShowDialogAction();

    @Override
    public final Object invoke(Object o) {
        AppScreen appScreen = (AppScreen) o;
        new ChannelManagerDialog(appScreen.channelItems, null, null).showGuarded(appScreen.activity);
        return Unit.INSTANCE;
    }

    public ShowDialogAction() {
        super(1);
    }
}
