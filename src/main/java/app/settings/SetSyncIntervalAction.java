package app.settings;

import app.sync.SyncScheduler;
import app.text.StringDecoder;

/**
 * Copies the MainFlow.SYNC_INTERVAL preference into SyncScheduler.intervalMs, scaled by 60000,
 * then returns kotlin.Unit.INSTANCE.
 */
public final class SetSyncIntervalAction extends qa.h_2 implements pa.l_2 {
    public static final SetSyncIntervalAction INSTANCE = new SetSyncIntervalAction();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148066661768089088L);
        fa.d_2 lazyInstance = SyncScheduler.lazyInstance;
        // the preference holds minutes
        SyncScheduler.intervalMs = ((long) MainFlow.getInt(MainFlow.SYNC_INTERVAL)) * 60000;
        return kotlin.Unit.INSTANCE;
    }

    public SetSyncIntervalAction() {
        super(1);
    }
}
