/*
 * Returns the negation of PaletteState.Companion.isActive(), ignoring the AppScreen.
 * SettingsScreen attaches it to the NEXT_ITEMS_COUNT entry.
 */
package app.settings;

import app.palette.PaletteState;

public final class NegatedFlag extends qa.h_2 implements pa.l_2 {
    public static final NegatedFlag INSTANCE = new NegatedFlag();

    public NegatedFlag() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        return !PaletteState.Companion.isActive();
    }
}
