/*
 * Appends accepted items to a list that the caller supplies, so the results build up in the
 * caller's own list.
 */
package app.ui.actions;

import java.util.List;

import channel.Channel;
import pa.Function1;

/** Adds each favourite channel it is given to the list. */
public final class FavoriteCollector implements Function1<Object, Object> {
    private final List<Object> list;

    @SuppressWarnings("unchecked")
    public FavoriteCollector(List<?> list) {
        // This unchecked cast lets any list type be filled; the list is stored rather than copied,
        // so each add lands in the caller's list.
        this.list = (List<Object>) list;
    }

    @Override
    public Object invoke(Object item) {
        // Non-Channel items are skipped, as are channels that isPriority rejects; an item passed
        // twice is added twice.
        if (item instanceof Channel && app.epg.CacheManager.isPriority((Channel) item)) {
            list.add(item);
        }
        return kotlin.Unit.INSTANCE;
    }
}
