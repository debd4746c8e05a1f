/*
 * Label for the archive menu entry. A runtime override stored under the key "archive" takes
 * precedence; only when none exists is the menu_archive string resource looked up. The screen
 * argument is cast but never read.
 */
package app.settings;

import bg.varnalan.tv.R;
import functions.Function1;
import runtime.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class ArchiveTitleProvider extends Lambda implements Function1 {
    public static final ArchiveTitleProvider INSTANCE = new ArchiveTitleProvider();

    public ArchiveTitleProvider() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object p1) {
        AppScreen screen = (AppScreen) p1;
        String custom = OttApp.labelOverrides.get("archive");
        if (custom == null) custom = OttApp.AppServices.get().getString(R.string.menu_archive);
        return custom;
    }
}
