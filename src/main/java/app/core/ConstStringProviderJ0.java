/*
 * Its shared INSTANCE answers each k call with StringDecoder.decode of one fixed key;
 * UriConstants.lazyQ is built around it.
 */
package app.core;

import pa.a_2;
import qa.h_2;
import strings.StringDecoder;

public final class ConstStringProviderJ0 extends h_2 implements a_2 {
    public static final ConstStringProviderJ0 INSTANCE = new ConstStringProviderJ0();

    public ConstStringProviderJ0() {
        super(0);
    }

    @Override
    public final Object k() {
        return StringDecoder.decode(-7148299083923312128L);
    }
}
