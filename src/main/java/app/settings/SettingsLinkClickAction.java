/*
 * Forwards its argument to the shared LaunchIntentAction instance and returns that call's result
 * unchanged, so the click behaves exactly like that action.
 */
package app.settings;

/**
 * Opens the device's own settings.
 */
public final class SettingsLinkClickAction extends qa.Lambda implements pa.Function1 {
    public static final SettingsLinkClickAction INSTANCE = new SettingsLinkClickAction();

    public SettingsLinkClickAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return LaunchIntentAction.INSTANCE.invoke(obj);
    }
}
