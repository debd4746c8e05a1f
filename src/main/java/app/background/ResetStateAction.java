/*
 * Calls DeviceInfo.reset() and returns Unit; ErrorCheckAction schedules it through
 * AppState.schedule for each account its filter rejects.
 */
package app.background;

public final class ResetStateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ResetStateAction INSTANCE = new ResetStateAction();

    public ResetStateAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        kotlin.Lazy info = app.core.DeviceInfo.info;
        app.core.DeviceInfo.reset();
        return kotlin.Unit.INSTANCE;
    }
}
