package app.playlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Shows one imported source name in the list of names the import reports. */
public final class ProviderNameFormatter extends Lambda<CharSequence> implements Function1<Object, CharSequence> {
    public static final ProviderNameFormatter INSTANCE = new ProviderNameFormatter();

    public ProviderNameFormatter() {
        super(1);
    }

    @Override
    public final CharSequence invoke(Object name) {
        return String.valueOf(name).trim();
    }
}
