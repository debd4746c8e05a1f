/*
 * Returns the negation of the CHILD_MODE preference and ignores its argument; SettingsMenu passes
 * it in the thirteenth argument of the child mode number entry, so it yields true only while child
 * mode is off.
 */
package app.settings;

import pa.Function1;
import qa.Lambda;
import strings.StringDecoder;

public final class ChildModeDisabledCheck extends Lambda implements Function1 {
    public static final ChildModeDisabledCheck INSTANCE = new ChildModeDisabledCheck();

    public ChildModeDisabledCheck() {
        super(1);
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        StringDecoder.decode(-7148064561529081344L);
        return Boolean.valueOf(!Preferences.CHILD_MODE.getBoolean(true));
    }
}
