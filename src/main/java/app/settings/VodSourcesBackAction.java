/*
 * A no-argument callback holding one screen; the rename and address prompts use it as their back
 * action, so leaving a prompt reopens the source list without saving anything.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Back from one source's submenu: the source list again. */
public final class VodSourcesBackAction extends Lambda implements Function0 {
    public final AppScreen screen;

    public VodSourcesBackAction(AppScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        VodSourcesMenu.showVodSources(screen);
        return Unit.INSTANCE;
    }
}
