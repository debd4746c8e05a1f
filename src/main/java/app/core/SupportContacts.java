package app.core;

import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.OttApp;

/** Where users write for help: the support address from the app's resources (empty: none set). */
public final class SupportContacts {
    public static final fa.d_2<String> email = new fa.d_2<>(() -> OttApp.AppServices.context().getString(R.string.support_email));

    private SupportContacts() {
    }
}
