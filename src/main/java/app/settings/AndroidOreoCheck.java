/*
 * Reports whether the device runs Android O (API 26) or newer, and returns the answer as a boxed
 * Boolean.
 */
package app.settings;

import android.os.Build;
import app.text.StringDecoder;

public final class AndroidOreoCheck extends qa.h_2 implements pa.l_2 {
    public static final AndroidOreoCheck INSTANCE = new AndroidOreoCheck();

    @Override
    public final Object b(Object obj) {
        // Any argument that is not an AppScreen throws ClassCastException here.
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148066094832406016L);
        return Boolean.valueOf(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
    }

    public AndroidOreoCheck() {
        super(1);
    }
}
