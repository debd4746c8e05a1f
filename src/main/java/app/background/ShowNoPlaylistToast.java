/*
 * Shows the menu_error_require_live_but_no_playlist_text string as a message over the captured
 * activity through DialogHelper.showMessage. The text is read from the app-wide AppServices
 * instance. The action then returns Boolean.TRUE rather than the Unit the other actions return, so
 * callers reading its result get true.
 */
package app.background;

import android.app.Activity;

public final class ShowNoPlaylistToast extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Activity activity;

    public ShowNoPlaylistToast(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        boolean initialized = app.core.DialogHelper.initialized;
        Activity target = activity;
        studio.daldefen.ottnavigator.OttApp ottApp = studio.daldefen.ottnavigator.OttApp.current;
        String message = studio.daldefen.ottnavigator.OttApp.AppServices.instance().getString(bg.varnalan.tv.R.string.menu_error_require_live_but_no_playlist_text);
        app.core.DialogHelper.showMessage(target, message, null);
        return Boolean.TRUE;
    }
}
