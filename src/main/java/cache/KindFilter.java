package cache;

import events.ProviderKind;
import kotlin.jvm.functions.Function1;

/** The event kinds kept per profile: all but the profile list itself. */
public final class KindFilter implements Function1<Object, Boolean> {
    public static final KindFilter INSTANCE = new KindFilter();

    @Override
    public Boolean invoke(Object kind) {
        return kind != ProviderKind.PROVIDERS;
    }
}
