/*
 * Startup step run against the app instance. It sets bit 64 in the shared HexCounter.value,
 * registers CloseCallback.INSTANCE as an EpgSourceRegistry listener and writes the app status's
 * active flag into the settings cache table. It then activates SettingsManager and starts a new
 * EpgTask; a missing status is written as false.
 */
package app.background;

import settings.SettingsStore;
import app.epg.AppState;
import app.epg.EpgSourceRegistry;
import app.epg.SettingsManager;

public final class AppStartupAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final studio.daldefen.ottnavigator.OttApp app;

    public AppStartupAction(studio.daldefen.ottnavigator.OttApp ottApp) {
        super(0);
        this.app = ottApp;
    }

    @Override
    public final Object invoke() {
        // OR-ing keeps bits set by other actions, such as 8192 from ApplicationCheckAction.
        HexCounter.value |= 64;
        java.util.concurrent.CopyOnWriteArrayList<EpgSourceRegistry.Listener> listeners = EpgSourceRegistry.listeners;
        EpgSourceRegistry.addListener(CloseCallback.INSTANCE);
        prefs.CacheTable cacheTable = SettingsStore.cacheTable;
        state.AppStatus status = this.app.status;
        cacheTable.set(status != null ? status.isActive() : false);
        AppState.instance.getClass();
        SettingsManager.setActive(true);
        new epg.EpgTask().start();
        return kotlin.Unit.INSTANCE;
    }
}
