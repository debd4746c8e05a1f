package app.settings;

/**
 * Title of the overview entry: the first commit's ConstantLabel (a hidden text; its key sits right
 * before the entry's click action, InstallationNumberDialog).
 */
public final class OverviewTitle extends qa.Lambda implements pa.Function1 {
    public static final OverviewTitle INSTANCE = new OverviewTitle();

    public OverviewTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ConstantLabel.INSTANCE.invoke(obj);
    }
}
