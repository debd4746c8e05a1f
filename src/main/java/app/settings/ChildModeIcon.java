package app.settings;

/**
 * Icon of the child mode sub-menu: the first commit's ChannelIconProvider (the children icon).
 */
public final class ChildModeIcon extends qa.Lambda implements pa.Function1 {
    public static final ChildModeIcon INSTANCE = new ChildModeIcon();

    public ChildModeIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ChannelIconProvider.INSTANCE.invoke(obj);
    }
}
