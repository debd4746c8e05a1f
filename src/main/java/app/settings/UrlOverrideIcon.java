/*
 * Gives a settings entry its icon through one shared one-argument lambda.
 */
package app.settings;

/**
 * Icon of a settings entry.
 */
public final class UrlOverrideIcon extends qa.Lambda implements pa.Function1 {
    public static final UrlOverrideIcon INSTANCE = new UrlOverrideIcon();

    public UrlOverrideIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is ignored; each call returns this same icon.
        return net.steamcrafted.materialiconlib.a_2.b_2.R1;
    }
}
