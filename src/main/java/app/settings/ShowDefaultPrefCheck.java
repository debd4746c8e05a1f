package app.settings;

import app.text.StringDecoder;

/**
 * Returns true only when CHILD_MODE reads false and androidx.lifecycle.c0_2.b returns false for
 * the PIN's current value and its default. The XOR with true negates the combined test.
 */
public final class ShowDefaultPrefCheck extends qa.h_2 implements pa.l_2 {
    public static final ShowDefaultPrefCheck INSTANCE = new ShowDefaultPrefCheck();

    @Override
    public final Object b(Object obj) {
        AppScreen appScreen = (AppScreen) obj;
        StringDecoder.decode(-7148064351075683840L);
        return Boolean.valueOf(true ^ (MainFlow.CHILD_MODE.getBoolean(true) || androidx.lifecycle.c0_2.b(MainFlow.CHILD_MODE_PIN.getValue(true), MainFlow.CHILD_MODE_PIN.getDefault())));
    }

    public ShowDefaultPrefCheck() {
        super(1);
    }
}
