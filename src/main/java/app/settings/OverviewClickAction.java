package app.settings;

/**
 * Shows the installation number with the device details.
 */
public final class OverviewClickAction extends qa.Lambda implements pa.Function1 {
    public static final OverviewClickAction INSTANCE = new OverviewClickAction();

    public OverviewClickAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return InstallationNumberDialog.INSTANCE.invoke(obj);
    }
}
