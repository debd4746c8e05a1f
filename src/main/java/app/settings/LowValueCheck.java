/*
 * Returns true when NumericPreferences.LIST_LEVEL holds 70 or less. SettingsScreen attaches it to
 * the LIST_DESCRIPTION entry.
 */
package app.settings;

public final class LowValueCheck extends qa.h_2 implements pa.l_2 {
    public static final LowValueCheck INSTANCE = new LowValueCheck();

    public LowValueCheck() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        return NumericPreferences.LIST_LEVEL.get() <= 70;
    }
}
