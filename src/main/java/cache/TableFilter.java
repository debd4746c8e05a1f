package cache;

import kotlin.jvm.functions.Function1;

/** Every setting table holds a value per profile, so all are cleared with a profile. */
public final class TableFilter implements Function1<Object, Boolean> {
    public static final TableFilter INSTANCE = new TableFilter();

    @Override
    public Boolean invoke(Object table) {
        return table instanceof CacheTable;
    }
}
