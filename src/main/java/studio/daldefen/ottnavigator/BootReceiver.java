package studio.daldefen.ottnavigator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.settings.Preference;

/** Starts the app once the device has booted, when the "Run at boot" setting is on. */
public final class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()) && Preference.runAtBoot.getBoolean(true)) {
            context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
