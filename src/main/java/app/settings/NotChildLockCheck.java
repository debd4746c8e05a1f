/*
 * Returns true while the CHILD_MODE preference is off, ignoring its argument, the same test as
 * ChildModeDisabledCheck; SettingsMenu passes it for the child categories entry, childItems[3].
 */
package app.settings;

import pa.Function1;
import qa.Lambda;
import strings.StringDecoder;

public final class NotChildLockCheck extends Lambda implements Function1 {
    public static final NotChildLockCheck INSTANCE = new NotChildLockCheck();

    public NotChildLockCheck() {
        super(1);
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        StringDecoder.decode(-7148064759097576960L);
        return Boolean.valueOf(!Preferences.CHILD_MODE.getBoolean(true));
    }
}
