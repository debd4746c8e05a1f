/*
 * Its shared INSTANCE answers each k call with StringDecoder.decode of a fixed key;
 * UriConstants.lazyX wraps it in a d_2.
 */
package app.core;

import pa.a_2;
import qa.h_2;
import strings.StringDecoder;

public final class ConstStringProviderP extends h_2 implements a_2 {
    public static final ConstStringProviderP INSTANCE = new ConstStringProviderP();

    public ConstStringProviderP() {
        super(0);
    }

    @Override
    public final Object k() {
        return StringDecoder.decode(-7148297696648875520L);
    }
}
