/*
 * Action for the cast menu entry. When the cast menu preference is enabled (checked with true
 * passed), it opens the playlist menu and starts listening for a cast session. Otherwise it stops
 * the session.
 */
package app.settings;

import cast.PlaylistMenu;
import kotlin.Unit;
import functions.Function1;
import runtime.Lambda;

public final class CastFeatureAction extends Lambda implements Function1 {
    public static final CastFeatureAction INSTANCE = new CastFeatureAction();

    public CastFeatureAction() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object p1) {
        AppScreen screen = (AppScreen) p1;
        if (Preference.chromecastMenuPref.isEnabled(true)) PlaylistMenu.open(screen.activity);
        if (Preference.chromecastMenuPref.isEnabled(true)) app.playlists.ChromecastSession.listen(screen.activity);
        else app.playlists.ChromecastSession.stop(screen.activity);
        return Unit.INSTANCE;
    }
}
