package app.settings;

import app.text.StringDecoder;

/**
 * Supplies text for a settings entry. Every call returns the string decoded from the same fixed
 * constant, whatever screen is given.
 */
public final class PlaceholderTextProvider extends qa.h_2 implements pa.l_2 {
    public static final PlaceholderTextProvider INSTANCE = new PlaceholderTextProvider();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148069148554153472L);
        return StringDecoder.decode(-7148069161439055360L);
    }

    public PlaceholderTextProvider() {
        super(1);
    }
}
