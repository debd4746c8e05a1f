/*
 * Checks the app's class hierarchy by taking the superclass of the app class's superclass and
 * passing it, together with Application.class, to c0_2.b. When that call returns false, it sets
 * bit 8192 in HexCounter.value, registers CloseCallback.INSTANCE with EpgSourceRegistry and calls
 * AppState.init(). When the call returns true, the action does nothing and returns Unit.
 */
package app.background;

import android.app.Application;

import java.util.concurrent.CopyOnWriteArrayList;

import app.epg.AppState;
import app.epg.EpgSourceRegistry;

public final class ApplicationCheckAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final studio.daldefen.ottnavigator.OttApp app;

    public ApplicationCheckAction(studio.daldefen.ottnavigator.OttApp ottApp) {
        super(0);
        this.app = ottApp;
    }

    @Override
    public final Object invoke() {
        // The application class is expected two levels below Application.
        Class clazz = this.app.getClass();
        Class superClass = clazz.getSuperclass();
        Class superClass2 = superClass.getSuperclass();
        boolean isBuiltin = androidx.lifecycle.c0_2.b(superClass2, Application.class);
        if (!isBuiltin) {
            kotlin.Lazy handler = tools.AppConstants.handler;
            strings.StringDecoder.decode(-7148192384050777600L);
            // OR-ing keeps bits set elsewhere, such as 64 from AppStartupAction.
            HexCounter.value |= 8192;
            CopyOnWriteArrayList<EpgSourceRegistry.Listener> listeners = EpgSourceRegistry.listeners;
            EpgSourceRegistry.addListener(CloseCallback.INSTANCE);
            boolean enabled = AppState.enabled;
            AppState.init();
        }
        return kotlin.Unit.INSTANCE;
    }
}
