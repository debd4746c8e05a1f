/*
 * Pins loaded channel categories, then builds the favourites list again. k() loads the channel
 * groups, takes their CategoryPrefs, sets pinned to TRUE where the check against TRUE fails, and
 * constructs a new FavoriteList from the owner's host and mode.
 */
package app.ui.actions;

import java.util.ArrayList;

import app.epg.AppState;
import app.epg.CategoryPrefs;
import app.epg.ChannelLoader;
import channel.ChannelGroup;

public final class FavoriteRefreshAction extends qa.h_2 implements pa.a_2 {
    public final FavoriteList owner;

    public FavoriteRefreshAction(FavoriteList favorites) {
        super(0);
        this.owner = favorites;
    }

    @Override
    public final Object k() {
        Iterable groups = ChannelLoader.load(AppState.appContext, false, true, false, 5);
        ArrayList catList = new ArrayList(ga.g_2.Q(groups));
        for (Object g : groups) {
            catList.add(((ChannelGroup) g).getSourceInfo());
        }
        for (Object o : catList) {
            CategoryPrefs prf = (CategoryPrefs) o;
            Boolean pinState = prf.pinned;
            Boolean pinned = Boolean.TRUE;
            boolean needsPin = !androidx.lifecycle.c0_2.b(pinState, pinned);
            if (needsPin) {
                prf.pinned = pinned;
                // The cache is persisted once for each entry that changes; entries that pass the
                // check cause no write.
                AppState.cache.persist();
            }
        }
        FavoriteList ref = this.owner;
        new FavoriteList(ref.host, null, null, ref.mode, true, null, 32);
        return kotlin.Unit.INSTANCE;
    }
}
