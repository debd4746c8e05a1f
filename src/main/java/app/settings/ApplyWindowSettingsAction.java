/*
 * Reapplies window settings to the screen's activity when that activity is a BaseActivity, then
 * returns kotlin.Unit.INSTANCE.
 */
package app.settings;

import android.app.Activity;
import app.text.StringDecoder;
import app.ui.BaseActivity;

public final class ApplyWindowSettingsAction extends qa.h_2 implements pa.l_2 {
    public static final ApplyWindowSettingsAction INSTANCE = new ApplyWindowSettingsAction();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148069264518270464L);
        Activity activity = appScreen.activity;
        // Any other activity type, or a null activity, gives null here, so the window call below
        // is skipped instead of failing.
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            BaseActivity.applyWindowSettings(baseActivity.getWindow());
        }
        return kotlin.Unit.INSTANCE;
    }

    public ApplyWindowSettingsAction() {
        super(1);
    }
}
