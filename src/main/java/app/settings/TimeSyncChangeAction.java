/*
 * Ignores its argument, reads TIME_SYNC with true passed to getBoolean, writes it to the shared
 * Features.syncTime flag that other code reads, and returns kotlin.Unit.
 */
package app.settings;

/**
 * Applies the TIME_SYNC setting to Features.syncTime.
 */
public final class TimeSyncChangeAction extends qa.Lambda implements pa.Function1 {
    public static final TimeSyncChangeAction INSTANCE = new TimeSyncChangeAction();

    public TimeSyncChangeAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Features.syncTime = Preferences.TIME_SYNC.getBoolean(true);
        return kotlin.Unit.INSTANCE;
    }
}
