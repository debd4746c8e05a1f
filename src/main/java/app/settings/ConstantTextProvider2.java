/*
 * Supplies fixed text for a settings entry. b returns the string decoded from a single constant
 * for any AppScreen it receives.
 */
package app.settings;

import app.text.StringDecoder;

public final class ConstantTextProvider2 extends qa.h_2 implements pa.l_2 {
    public static final ConstantTextProvider2 INSTANCE = new ConstantTextProvider2();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148069281698139648L);
        return StringDecoder.decode(-7148069294583041536L);
    }

    public ConstantTextProvider2() {
        super(1);
    }
}
