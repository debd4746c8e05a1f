/*
 * Ignores its argument and returns a single fixed constant from the material icon library on every
 * invocation, never a new value.
 */
package app.settings;

/**
 * Icon of a settings entry.
 */
public final class TimeShiftIcon extends qa.Lambda implements pa.Function1 {
    public static final TimeShiftIcon INSTANCE = new TimeShiftIcon();

    public TimeShiftIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return net.steamcrafted.materialiconlib.a_2.b_2.U0;
    }
}
