/*
 * Its shared INSTANCE answers each k call with StringDecoder.decode of a fixed key;
 * UriConstants.lazyB wraps it in a d_2.
 */
package app.core;

import pa.a_2;
import qa.h_2;
import strings.StringDecoder;

public final class ConstStringProviderK extends h_2 implements a_2 {
    public static final ConstStringProviderK INSTANCE = new ConstStringProviderK();

    public ConstStringProviderK() {
        super(0);
    }

    @Override
    public final Object k() {
        return StringDecoder.decode(-7148297477605543424L);
    }
}
