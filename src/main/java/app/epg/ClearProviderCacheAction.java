/*
 * Clears cached data tied to one provider. For each cache table matching CacheScope it reads the
 * value stored under the provider id and passes it to EventLogger.update with null, then flushes
 * pending writes once after the loop.
 */
package app.epg;

import java.util.Iterator;

import app.model.ParsedItem;
import cache.CacheScope;
import cache.CacheTable;
import cache.EventLogger;

public final class ClearProviderCacheAction extends qa.h_2 implements pa.a_2 {
    public final ParsedItem $provider;

    public ClearProviderCacheAction(ParsedItem parsedItem) {
        super(0);
        this.$provider = parsedItem;
    }

    @Override
    public final Object k() {
        // The cache keys providers by their index as a string, so index 3 gives "3".
        String providerId = String.valueOf(this.$provider.index);
        Iterator it = CacheTable.Companion.matching(CacheScope.INSTANCE).iterator();
        while (it.hasNext()) {
            CacheTable cacheTable = (CacheTable) it.next();
            EventLogger.update(cacheTable, EventLogger.read(cacheTable, providerId), null);
        }
        EventLogger.pending.flush();
        return kotlin.Unit.INSTANCE;
    }
}
