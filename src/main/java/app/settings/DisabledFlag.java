/*
 * Predicate that always returns false, ignoring its argument; SettingsMenu passes it in the
 * thirteenth argument of the URL override entry, timeItems[8].
 */
package app.settings;

import pa.Function1;
import qa.Lambda;
import strings.StringDecoder;

public final class DisabledFlag extends Lambda implements Function1 {
    public static final DisabledFlag INSTANCE = new DisabledFlag();

    public DisabledFlag() {
        super(1);
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        StringDecoder.decode(-7148069462086766080L);
        return Boolean.FALSE;
    }
}
