/*
 * Compares the number returned by nl.a.l() with 1101952 and calls AppState.init() when they
 * differ; when they match, nothing happens. Unlike ApplicationCheckAction, a mismatch sets no
 * HexCounter bits and registers no listener.
 */
package app.background;

import android.util.SparseArray;

import app.epg.AppState;
import unnamed.nl;

public final class VersionCheckAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final studio.daldefen.ottnavigator.OttApp app;

    public VersionCheckAction(studio.daldefen.ottnavigator.OttApp ottApp) {
        super(0);
        this.app = ottApp;
    }

    @Override
    public final Object invoke() {
        tools.Holder<SparseArray<String>> checkedVersion = labels.LabelTable.names;
        int version = nl.a.l();
        this.app.getClass();
        if (version != 1101952) {
            kotlin.Lazy handler = tools.AppConstants.handler;
            strings.StringDecoder.decode(-7148192401230646784L);
            boolean enabled = AppState.enabled;
            AppState.init();
        }
        return kotlin.Unit.INSTANCE;
    }
}
