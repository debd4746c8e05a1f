/*
 * Same shape as ConstantLabel but decodes a different fixed constant; the argument is ignored and
 * each call decodes anew.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;
import u9.StringDecoder;

public final class ConstantLabelAlt extends Lambda implements Function1 {
    public static final ConstantLabelAlt INSTANCE = new ConstantLabelAlt();

    @Override
    public final Object invoke(Object o) {
        return StringDecoder.decode(-7148068646042979840L);
    }

    public ConstantLabelAlt() {
        super(1);
    }
}
