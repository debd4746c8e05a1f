/*
 * Answers false for every AppScreen by returning the shared Boolean.FALSE. Any other argument type
 * fails the cast with ClassCastException.
 */
package app.settings;

import app.text.StringDecoder;

public final class FalseProvider extends qa.h_2 implements pa.l_2 {
    public static final FalseProvider INSTANCE = new FalseProvider();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148068766302064128L);
        return Boolean.FALSE;
    }

    public FalseProvider() {
        super(1);
    }
}
