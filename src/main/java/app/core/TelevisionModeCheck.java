/*
 * Reports whether the UI mode manager's current mode type is UI_MODE_TYPE_TELEVISION, read through
 * the application context; DeviceInfo exposes this as isTelevision() and TvOrFireTvCheck builds on
 * it.
 */
package app.core;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import functions.Function0;
import lambdas.Lambda;
import studio.daldefen.ottnavigator.OttApp;

public final class TelevisionModeCheck extends Lambda implements Function0 {
    public static final TelevisionModeCheck INSTANCE = new TelevisionModeCheck();

    @Override
    public final Object invoke() {
        OttApp app = OttApp.instance;
        Context context = OttApp.AppServices.getContext();
        String serviceName = Context.UI_MODE_SERVICE;

        Object manager = context.getSystemService(serviceName);
        // A null or unexpected service object counts as not television, so the check returns false
        // instead of throwing.
        UiModeManager uiModeManager = manager instanceof UiModeManager ? (UiModeManager) manager : null;
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public TelevisionModeCheck() {
        super(0);
    }
}
