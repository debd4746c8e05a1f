package app.settings;

/** Extended settings: network, start-up and hint switches, and the device's own settings. */
public final class ExtendedMenuItem extends MenuItem {
    public ExtendedMenuItem() {
        super(false, ExtendedSettingsTitle.INSTANCE, null, null, SettingsIconProvider.INSTANCE, null, null, null, null,
                null, null, null, NotHiddenOrLockedCheck.INSTANCE, bb.a_2.z(entries()), null, null, false, null, false,
                true, false, 0);
    }

    private static MenuItem[] entries() {
        return new MenuItem[] {
            toggle(AllowBadSslTitle.INSTANCE, Preferences.TRUST_ALL_CERTIFICATES, null, true),
            toggle(WaitForNetworkLabel.INSTANCE, Preference.waitForNetwork, null, false),
            toggle(AutoStartTitle.INSTANCE, Preference.autoStartLastChannel, null, false),
            toggle(RunAtBootLabel.INSTANCE, Preference.runAtBoot, EnabledWhenPresentCheck.INSTANCE, false),
            toggle(NoHintsTitle.INSTANCE, Preference.noHints, null, false),
            new MenuItem(false, SystemSettingsTitle.INSTANCE, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, LaunchIntentAction.INSTANCE, false, null, false, false, false, 0)
        };
    }

    @SuppressWarnings("rawtypes")
    private static MenuItem toggle(kotlin.jvm.functions.Function1 title, Preferences setting,
            kotlin.jvm.functions.Function1 visible, boolean restart) {
        return new MenuItem(false, title, null, null, null, null, null, setting, null, null, null, null, visible, null,
                null, null, false, null, false, false, restart, 0);
    }
}
