/*
 * Gives UriConstants.lazyI a new three-element String array on each k call, each element being
 * StringDecoder.decode of its own fixed key.
 */
package app.core;

import pa.a_2;
import qa.h_2;
import strings.StringDecoder;

public final class StringArrayProvider extends h_2 implements a_2<String[]> {
    public static final StringArrayProvider INSTANCE = new StringArrayProvider();

    public StringArrayProvider() {
        super(0);
    }

    @Override
    public final String[] k() {
        return new String[]{StringDecoder.decode(-7148298104670768640L), StringDecoder.decode(-7148298139030507008L), StringDecoder.decode(-7148298169095278080L)};
    }
}
