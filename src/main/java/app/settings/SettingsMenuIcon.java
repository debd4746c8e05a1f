/*
 * Ignores its argument and returns the same constant from the material icon library on every call,
 * never building a new value.
 */
package app.settings;

/**
 * Icon of a settings entry.
 */
public final class SettingsMenuIcon extends qa.Lambda implements pa.Function1 {
    public static final SettingsMenuIcon INSTANCE = new SettingsMenuIcon();

    public SettingsMenuIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return net.steamcrafted.materialiconlib.a_2.b_2.E;
    }
}
