package app.settings;

/**
 * Icon of a settings entry.
 */
public final class ChildLockIcon extends qa.Lambda implements pa.Function1 {
    public static final ChildLockIcon INSTANCE = new ChildLockIcon();

    public ChildLockIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return net.steamcrafted.materialiconlib.a_2.b_2.M0;
    }
}
