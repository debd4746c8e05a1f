/*
 * Wraps an AppScreen; k runs that screen's reloadAction when one is set and returns kotlin.Unit in
 * either case.
 */
package app.settings;

public final class ActionInvoker extends qa.h_2 implements pa.a_2 {
    public final AppScreen $this_showVodSources;

    public ActionInvoker(AppScreen appScreen) {
        super(0);
        this.$this_showVodSources = appScreen;
    }

    @Override
    public final Object k() {
        pa.a_2<kotlin.Unit> function0 = this.$this_showVodSources.reloadAction;
        if (function0 != null) {
            function0.k();
        }
        return kotlin.Unit.INSTANCE;
    }
}
