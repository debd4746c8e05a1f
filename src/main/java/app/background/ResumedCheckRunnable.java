/*
 * Posted task that passes a list of channels to HomeScreen.updateChannels only while a weakly held
 * owner is still present and its state passes the RESUMED comparison.
 */
package app.background;

import java.lang.ref.WeakReference;
import java.util.List;

import androidx.lifecycle.f_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.l_2;

import app.common.AppConstants;
import studio.daldefen.ottnavigator.HomeScreen;

public final class ResumedCheckRunnable implements Runnable {
    public final List $channels;
    public final HomeScreen $host;
    public final WeakReference $ownerRef;

    public ResumedCheckRunnable(WeakReference weakReference, HomeScreen homeScreen, List list) {
        this.$ownerRef = weakReference;
        this.$host = homeScreen;
        this.$channels = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            WeakReference weakReference = this.$ownerRef;
            // A null reference skips the check and always updates. A cleared reference, a null
            // lifecycle or state, or a state failing the RESUMED comparison drops the update.
            if (weakReference != null) {
                k_2 owner = (k_2) weakReference.get();
                boolean resumed = true;
                if (owner != null) {
                    l_2 lifecycle = owner.k();
                    if (lifecycle != null) {
                        f_2.c_2 cur = lifecycle.b;
                        if (cur != null) {
                            if (!cur.a(f_2.c_2.RESUMED)) {
                                resumed = false;
                            }
                        } else {
                            resumed = false;
                        }
                    } else {
                        resumed = false;
                    }
                } else {
                    resumed = false;
                }
                if (!resumed) {
                    return;
                }
            }
            HomeScreen.updateChannels(this.$host, this.$channels);
        } catch (Exception e) {
            AppConstants.logError(null, e);
        }
    }
}
