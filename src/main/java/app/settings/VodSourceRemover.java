/*
 * A no-argument callback bound to one source, the list that holds it and the screen; it edits that
 * list in place, so the caller's list loses the entry too.
 */
package app.settings;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Removes the source, stores the rest and shows the source list again. */
public final class VodSourceRemover extends Lambda implements Function0 {
    public final ArrayList<VodSource> sources;
    public final AppScreen screen;
    public final VodSource source;

    public VodSourceRemover(ArrayList<VodSource> sources, AppScreen screen, VodSource source) {
        super(0);
        this.sources = sources;
        this.screen = screen;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // VodSource does not override equals, so only this exact object is removed; if it is
        // absent, the list stays unchanged.
        sources.remove(source);
        VodSource.save(sources);
        VodSourcesMenu.showVodSources(screen);
        return Unit.INSTANCE;
    }
}
