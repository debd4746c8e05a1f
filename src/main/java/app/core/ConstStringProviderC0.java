/*
 * Its shared INSTANCE answers each k call with StringDecoder.decode of one fixed key;
 * UriConstants.lazyJ is built around it.
 */
package app.core;

import pa.a_2;
import qa.h_2;
import strings.StringDecoder;

public final class ConstStringProviderC0 extends h_2 implements a_2 {
    public static final ConstStringProviderC0 INSTANCE = new ConstStringProviderC0();

    public ConstStringProviderC0() {
        super(0);
    }

    @Override
    public final Object k() {
        return StringDecoder.decode(-7148298611476909568L);
    }
}
