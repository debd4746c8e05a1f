package app.settings;

/**
 * A changed time server drops the offset measured against the old one.
 */
public final class TimeServerChangeAction extends qa.Lambda implements pa.Function1 {
    public static final TimeServerChangeAction INSTANCE = new TimeServerChangeAction();

    public TimeServerChangeAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        config.AppConstants.setTimeOffset(Preferences.getInt(Preferences.TIME_OFFSET) * 60000L);
        return kotlin.Unit.INSTANCE;
    }
}
