package app.settings;

/**
 * Icon of the "enter child mode" entry: the first commit's SettingsIconProvider2 (the children icon).
 */
public final class ChildLockIcon extends qa.Lambda implements pa.Function1 {
    public static final ChildLockIcon INSTANCE = new ChildLockIcon();

    public ChildLockIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return SettingsIconProvider2.INSTANCE.b(obj);
    }
}
