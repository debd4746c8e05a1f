/*
 * Icon supplier for a settings entry: invoke ignores its screen argument and always returns the
 * same fixed constant from the icon library.
 */
package app.settings;

/**
 * Icon of a settings entry.
 */
public final class LayoutIcon extends qa.Lambda implements pa.Function1 {
    public static final LayoutIcon INSTANCE = new LayoutIcon();

    public LayoutIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return net.steamcrafted.materialiconlib.a_2.b_2.C0;
    }
}
