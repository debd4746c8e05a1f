/*
 * Applies the sync state to the preferences with the inverse of prefs.check(true): when the check
 * returns true, apply gets false, and the reverse.
 */
package app.ui.actions;

import app.settings.Preferences;

public final class ReloadAction2 extends qa.h_2 implements pa.a_2 {
    public static final ReloadAction2 INSTANCE = new ReloadAction2();

    public ReloadAction2() {
        super(0);
    }

    @Override
    public final Object k() {
        Preferences.Sync st = Preferences.syncState;
        Preferences mp = Preferences.prefs;
        boolean inv = !mp.check(true);
        Preferences.Sync.apply(st, mp, inv);
        return kotlin.Unit.INSTANCE;
    }
}
