package app.settings;

/**
 * Summary of the overview entry: the device and version line.
 */
public final class OverviewSummary extends qa.Lambda implements pa.Function1 {
    public static final OverviewSummary INSTANCE = new OverviewSummary();

    public OverviewSummary() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return DeviceInfoText.INSTANCE.invoke(obj);
    }
}
