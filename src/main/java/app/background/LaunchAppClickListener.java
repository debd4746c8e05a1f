/*
 * Starts another installed app, given by package name, from the host fragment's activity, using
 * the launch intents that the package manager resolves for that package.
 */
package app.background;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import app.common.AppConstants;

import studio.daldefen.ottnavigator.MainFragment;

public final class LaunchAppClickListener implements View.OnClickListener {
    public final PackageManager packageManager;
    public final String packageName;
    public final MainFragment host;

    public LaunchAppClickListener(PackageManager packageManager, String packageName, MainFragment host) {
        this.packageManager = packageManager;
        this.packageName = packageName;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        PackageManager pm = this.packageManager;
        String packageName = this.packageName;
        MainFragment hud = this.host;

        try {
            // Prefer the TV launcher entry, fall back to the regular one
            Intent intent = pm.getLeanbackLaunchIntentForPackage(packageName);
            if (intent == null) {
                intent = pm.getLaunchIntentForPackage(packageName);
            }
            // An exception here, including one caused by a null intent when the package has
            // neither launch entry, is logged, and the click has no other effect.
            hud.P().startActivity(intent);
        } catch (Exception ex) {
            AppConstants.logError(null, ex);
        }
    }
}
