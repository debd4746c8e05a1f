/*
 * Its shared INSTANCE answers each k call with StringDecoder.decode of a fixed key;
 * UriConstants.lazyAJ wraps it, and buildUri uses that value as its base.
 */
package app.core;

import pa.a_2;
import qa.h_2;
import strings.StringDecoder;

public final class ConstStringProviderL extends h_2 implements a_2 {
    public static final ConstStringProviderL INSTANCE = new ConstStringProviderL();

    public ConstStringProviderL() {
        super(0);
    }

    @Override
    public final Object k() {
        return StringDecoder.decode(-7148297511965281792L);
    }
}
