/*
 * Clears the prefs cache, runs the settings, group and logo savers, pushes the next refresh to now
 * plus cacheTtl, and then tells the user in a dialog that a restart is needed.
 */
package app.ui.actions;

import android.app.Activity;

import app.core.DialogHelper;
import app.epg.AppState;
import app.epg.CacheManager;
import app.util.AppConstants;
import bg.varnalan.tv.R;
import studio.daldefen.ottnavigator.OttApp;

public final class RestartRequiredAction extends qa.h_2 implements pa.a_2 {
    public final Activity activity;

    public RestartRequiredAction(Activity act) {
        super(0);
        this.activity = act;
    }

    @Override
    public final Object k() {
        CacheManager cache = AppState.cache;
        cache.prefsCache.clear();
        cache.saver.run();
        cache.groupSaver.run();
        cache.logoSaver.run();
        long tmo = AppConstants.cacheTtl;
        long future = System.currentTimeMillis() + tmo;
        cache.nextRefresh = future;
        String msg = OttApp.AppServices.get().getString(R.string.feature_requires_restart);
        // The message is shown only after all cache work is done; the restart itself is not
        // started here.
        DialogHelper.showMessage(this.activity, msg, null);
        return kotlin.Unit.INSTANCE;
    }
}
