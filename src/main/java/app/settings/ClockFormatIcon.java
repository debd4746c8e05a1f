/*
 * Returns one fixed icon constant for any argument and never reads the argument.
 */
package app.settings;

/**
 * Icon of a settings entry.
 */
public final class ClockFormatIcon extends qa.Lambda implements pa.Function1 {
    public static final ClockFormatIcon INSTANCE = new ClockFormatIcon();

    public ClockFormatIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return net.steamcrafted.materialiconlib.a_2.b_2.T;
    }
}
