/*
 * Calls EpgRepository.getRefreshState with false and returns Unit; the preceding getClass() call
 * throws NullPointerException if AppState.repository is null.
 */
package app.background;

public final class EpgRefreshResetAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EpgRefreshResetAction INSTANCE = new EpgRefreshResetAction();

    public EpgRefreshResetAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        app.epg.AppState.repository.getClass();
        app.epg.EpgRepository.getRefreshState(false);
        return kotlin.Unit.INSTANCE;
    }
}
