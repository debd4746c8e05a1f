/*
 * Label supplier that ignores its argument and returns StringDecoder's result for one fixed
 * constant, decoding again on every call.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;
import u9.StringDecoder;

public final class ConstantLabel extends Lambda implements Function1 {
    public static final ConstantLabel INSTANCE = new ConstantLabel();

    @Override
    public final Object invoke(Object o) {
        return StringDecoder.decode(-7148068332510367232L);
    }

    public ConstantLabel() {
        super(1);
    }
}
