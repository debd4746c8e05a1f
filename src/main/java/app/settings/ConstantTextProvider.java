/*
 * Supplies fixed text for a settings entry. Each call returns the string decoded from one
 * constant, whatever screen is passed in.
 */
package app.settings;

import app.text.StringDecoder;

public final class ConstantTextProvider extends qa.h_2 implements pa.l_2 {
    public static final ConstantTextProvider INSTANCE = new ConstantTextProvider();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148071777074138624L);
        return StringDecoder.decode(-7148071789959040512L);
    }

    public ConstantTextProvider() {
        super(1);
    }
}
