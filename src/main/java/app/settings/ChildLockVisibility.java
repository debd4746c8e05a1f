package app.settings;

/**
 * Offered while child mode is off and a child mode code is set: the first commit's ShowDefaultPrefCheck.
 */
public final class ChildLockVisibility extends qa.Lambda implements pa.Function1 {
    public static final ChildLockVisibility INSTANCE = new ChildLockVisibility();

    public ChildLockVisibility() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ShowDefaultPrefCheck.INSTANCE.b(obj);
    }
}
