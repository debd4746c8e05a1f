/*
 * Sets the shared EpgStore's unrestricted flag from two app checks, running as a scheduled
 * no-argument function through one shared instance.
 */
package app.epg2;

import a0.t0_2;

import com.google.android.gms.internal.cast.k0_2;

import storage.EpgStore;

import studio.daldefen.ottnavigator.App;
import studio.daldefen.ottnavigator.BaseApp;

import util.AppCheck;

public final class ProviderFlagUpdater extends qa.h_2 implements pa.a_2 {
    public static final ProviderFlagUpdater INSTANCE = new ProviderFlagUpdater();

    public ProviderFlagUpdater() {
        super(0);
    }

    @Override
    public final Object k() {
        int level = AppCheck.LEVEL;
        BaseApp current = BaseApp.instance;
        BaseApp app = BaseApp.Companion.get();
        BaseApp.Companion.get().prepare();
        int flags;
        // flags is 242 when the match fails and 240 when it passes. The class check then adds 4
        // when it fails, so only both passing leaves 240 and sets unrestricted to true.
        if (!AppCheck.matches(app, t0_2.j)) {
            flags = 242;
        } else {
            flags = 240;
        }
        BaseApp.Companion.get().verify();
        // the store is unrestricted only when the check passes on the App class itself
        int mode = !androidx.lifecycle.c0_2.b(App.class, BaseApp.Companion.get().getClass()) ? flags + 4
                : flags;
        EpgStore store = k0_2.l;
        store.unrestricted = mode == 240;
        return kotlin.Unit.INSTANCE;
    }
}
