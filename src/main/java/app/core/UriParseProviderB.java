/*
 * k parses into a Uri what UriConstants.buildUrl forms from one decoded segment; UriConstants'
 * first static block builds a d_2 around INSTANCE.
 */
package app.core;

import android.net.Uri;

import fa.d_2;
import pa.a_2;
import qa.h_2;
import strings.StringDecoder;

public final class UriParseProviderB extends h_2 implements a_2 {
    public static final UriParseProviderB INSTANCE = new UriParseProviderB();

    public UriParseProviderB() {
        super(0);
    }

    @Override
    public final Object k() {
        d_2 lazyA = UriConstants.lazyA;
        return Uri.parse(UriConstants.buildUrl(StringDecoder.decode(-7148296987979271680L)));
    }
}
