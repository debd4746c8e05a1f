package app.epg;

/** One step of the periodic guide refresh: loads the guide once the stored next-refresh time ("110") has passed. */
public final class RefreshStep extends qa.h_2 implements pa.a_2 {
    public final EpgRepository repository;

    public RefreshStep(EpgRepository repository) {
        super(0);
        this.repository = repository;
    }

    @Override
    public final Object k() {
        if (System.currentTimeMillis() >= SettingsManager.getLongSetting(null, "110")) {
            SettingsManager.updateNextReminder(false);
            EpgRepository.getRefreshState(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
