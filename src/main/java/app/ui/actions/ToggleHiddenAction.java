/*
 * Toggles a channel group's hidden flag in its category preferences, then invalidates the shared
 * cache.
 */
package app.ui.actions;

import app.epg.AppState;
import app.epg.CategoryPrefs;
import channel.ChannelGroup;
import kotlin.Unit;
import pa.Function0;
import qa.Lambda;
import u9.StringDecoder;

public final class ToggleHiddenAction extends Lambda implements Function0 {
    public final ChannelGroup group;

    public ToggleHiddenAction(ChannelGroup group) {
        super(0);
        this.group = group;
    }

    @Override
    public final Object invoke() {
        CategoryPrefs prefs = group.getSourceInfo();
        prefs.getClass();
        StringDecoder.decode(-7148229183330569728L);
        // The new value is the negation of a helper call comparing hidden with Boolean.TRUE. With
        // the null step below, the stored flag is only ever TRUE or null.
        Boolean valueOf = Boolean.valueOf(!androidx.lifecycle.c0_2.b(prefs.hidden, Boolean.TRUE));
        // Store null instead of false
        if (!valueOf.booleanValue()) {
            valueOf = null;
        }
        prefs.hidden = valueOf;
        Unit unit = Unit.INSTANCE;
        // Invalidation comes after the write, so the cache is cleared with the new flag already in
        // place.
        AppState.cacheManager.invalidate();
        return Unit.INSTANCE;
    }
}
