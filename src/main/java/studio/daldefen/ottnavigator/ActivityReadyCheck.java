/*
 * Decides whether an entered string grants access and, if so, opens the Navigator for the held
 * activity. The string is checked with c0_2.b against the value from ActivityRunner.unlockCode,
 * then against Preferences.parentalPin, and last against Preferences.pinCheck.
 */
package studio.daldefen.ottnavigator;

import android.app.Activity;

import androidx.lifecycle.c0_2;

import com.google.android.gms.internal.cast.e0_2;

import qa.h_2;

import pa.l_2;

import fa.d_2;

import app.epg.ActivityRunner;

import app.settings.Preferences;

import app.epg.Navigator;

import app.common.AppConstants;

public final class ActivityReadyCheck extends h_2 implements l_2 {
    public final Activity activity;

    public ActivityReadyCheck(Activity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object b(Object obj) {
        String packageName = (String) obj;
        boolean matchesUnlockCode = c0_2.b(packageName, e0_2.E(ActivityRunner.unlockCode.getValue()));
        boolean last = true;
        int unlocked;
        // unlocked becomes 1 only when the unlockCode check holds and the parentalPin check does
        // not; only that path sets ActivityRunner.unlockUntil to the current time plus
        // AppConstants.serverOffset.
        if (!matchesUnlockCode || c0_2.b(packageName, Preferences.parentalPin.get())) {
            unlocked = 0;
        } else {
            d_2 mainHandler = AppConstants.mainHandler;
            ActivityRunner.unlockUntil = System.currentTimeMillis() + AppConstants.serverOffset;
            unlocked = 1;
        }
        // The result is true, and the Navigator opens, when the unlock path ran or the
        // pinCheck.check(true) comparison holds; otherwise the result is false and nothing opens.
        if (unlocked == 0 && !c0_2.b(packageName, Preferences.pinCheck.check(true))) {
            last = false;
        } else {
            Navigator.open(this.activity);
        }
        return last;
    }
}
