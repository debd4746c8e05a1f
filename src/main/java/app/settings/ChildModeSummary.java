/*
 * Builds the child-mode summary by joining the child mode string, the decoded separator, the
 * parental control string and a trailing closing parenthesis, in that order.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;
import studio.daldefen.ottnavigator.OttApp;
import u9.StringDecoder;

public final class ChildModeSummary extends Lambda implements Function1 {
    public static final ChildModeSummary INSTANCE = new ChildModeSummary();

    @Override
    public final Object invoke(Object o) {
        // Both strings are fetched anew on each call, and nothing is cached here.
        String childMode = OttApp.AppServices.get().getString(bg.varnalan.tv.R.string.cfg_child_mode);
        String separator = StringDecoder.decode(-7148064960961039872L);
        String parentalControl = OttApp.AppServices.get().getString(bg.varnalan.tv.R.string.parental_control);
        return childMode + separator + parentalControl + ")";
    }

    public ChildModeSummary() {
        super(1);
    }
}
