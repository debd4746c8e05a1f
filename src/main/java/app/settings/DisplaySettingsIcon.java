package app.settings;

/**
 * Icon of a settings entry.
 */
public final class DisplaySettingsIcon extends qa.Lambda implements pa.Function1 {
    public static final DisplaySettingsIcon INSTANCE = new DisplaySettingsIcon();

    public DisplaySettingsIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return net.steamcrafted.materialiconlib.a_2.b_2.V1;
    }
}
