package app.refresh;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A load run once, the first time its value is asked for. */
public final class Refresher {
    public final Lazy<?> loader;

    public Refresher(Function0<?> load) {
        this.loader = LazyKt.lazy(load);
    }
}
