/*
 * Ignores its argument and hands back one fixed constant from the material icon library on each
 * call, unchanged.
 */
package app.settings;

/**
 * Icon of a settings entry.
 */
public final class TimeSettingsIcon extends qa.Lambda implements pa.Function1 {
    public static final TimeSettingsIcon INSTANCE = new TimeSettingsIcon();

    public TimeSettingsIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return net.steamcrafted.materialiconlib.a_2.b_2.T;
    }
}
