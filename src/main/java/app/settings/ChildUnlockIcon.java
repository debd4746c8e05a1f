package app.settings;

/**
 * Icon of the "exit child mode" entry: the first commit's ListIconProvider3 (the children icon).
 */
public final class ChildUnlockIcon extends qa.Lambda implements pa.Function1 {
    public static final ChildUnlockIcon INSTANCE = new ChildUnlockIcon();

    public ChildUnlockIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ListIconProvider3.INSTANCE.b(obj);
    }
}
