/*
 * Answers whether VLC playback is allowed: true only when LibVlcLoader.vlcEnabled is set and
 * c0_2.b returns false for the first supported ABI against a fixed value. An empty ABI array
 * compares null. LibVlcLoader reads the result through vlcSupported.
 */
package app.vlc;

import android.os.Build;

import androidx.lifecycle.c0_2;

import com.google.android.gms.internal.cast.e0_2;

import qa.h_2;

public final class LibVlcLoader$SupportCheck extends h_2 implements pa.a_2 {
    public static final LibVlcLoader$SupportCheck INSTANCE = new LibVlcLoader$SupportCheck();

    @Override
    public final Object k() {
        boolean enabled = LibVlcLoader.vlcEnabled;
        boolean z = false;
        if (enabled) {
            String[] abis = Build.SUPPORTED_ABIS;
            e0_2.n(-4187644618L);
            if (!c0_2.b(abis.length == 0 ? null : abis[0], e0_2.n(-68612154058L))) {
                z = true;
            }
        }
        return z;
    }

    public LibVlcLoader$SupportCheck() {
        super(0);
    }
}
