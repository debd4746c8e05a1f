package cache;

import kotlin.jvm.functions.Function1;

/** The tables whose values belong to a profile's cache (those not marked stale). */
public final class CacheScope implements Function1<Object, Boolean> {
    public static final CacheScope INSTANCE = new CacheScope();

    @Override
    public Boolean invoke(Object table) {
        return table instanceof CacheTable && !((CacheTable) table).stale;
    }
}
