package app.core;

import kotlin.jvm.functions.Function0;

/** Holds the lookup that finds the content wrapper of the screen shown last. */
public final class ContentWrapperCache {
    public static volatile Function0<?> lookup;

    private ContentWrapperCache() {
    }

    public static void register(Function0<?> lookup) {
        ContentWrapperCache.lookup = lookup;
    }
}
