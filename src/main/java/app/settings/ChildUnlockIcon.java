package app.settings;

/**
 * Icon of a settings entry.
 */
public final class ChildUnlockIcon extends qa.Lambda implements pa.Function1 {
    public static final ChildUnlockIcon INSTANCE = new ChildUnlockIcon();

    public ChildUnlockIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return net.steamcrafted.materialiconlib.a_2.b_2.M2;
    }
}
